// Stand-in for the B4A PdfDocument wrapper. Android's PdfDocument does not run under
// Robolectric, so each page is drawn on a bitmap canvas and written as an image page of a PDF
// made with Apache PDFBox.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

public class PdfDocumentWrapper {
	private PDDocument document;
	private Bitmap page;
	private final CanvasWrapper canvas = new CanvasWrapper();

	public void Initialize() {
		document = new PDDocument();
	}

	public void StartPage(int width, int height) {
		page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		page.eraseColor(Color.WHITE);
		canvas.canvas = new Canvas(page);
	}

	public CanvasWrapper getCanvas() {
		return canvas;
	}

	public void FinishPage() throws IOException {
		int w = page.getWidth(), h = page.getHeight();
		int[] pixels = new int[w * h];
		page.getPixels(pixels, 0, w, 0, 0, w, h);
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, w, h, pixels, 0, w);
		PDPage pdfPage = new PDPage(new PDRectangle(w, h));
		document.addPage(pdfPage);
		try (PDPageContentStream content = new PDPageContentStream(document, pdfPage)) {
			content.drawImage(LosslessFactory.createFromImage(document, image), 0, 0, w, h);
		}
	}

	public void WriteToStream(OutputStream out) throws IOException {
		document.save(out);
	}

	public void Close() throws IOException {
		document.close();
	}
}
