/*
 * Drives the daily sales cut page against the test SOAP server: log in, open the page from the
 * client page's menu, pick a date in the page's date dialog, then read the list, the total label
 * and the exported PDF. The date helpers collect the shown text views in view order and step the
 * month and year arrows until the labels match.
 */
package garnerel.sac.ventas;

import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the daily sales cut, from the client page's menu "Corte". */
public class CorteTest extends AppTestBase {
	/**
	 * ARGB text colour expected on the dialog's month and year labels and arrows, compared with
	 * alpha included.
	 */
	private static final int PAGE_BLUE = 0xFF174F68;

	private pventascorte openCorte() throws Exception {
		launch();
		login("vendedor", "1234", "JUAN PEREZ");
		((pmenu) page("PAGE_Menu"))._clistviewmenu._getpanel(0).getObject().performClick();
		waitForTitle("SELECCIONAR CLIENTE");
		// Corte lives in the client selection page's menu, reached through panel 0 of the main
		// menu list.
		clickMenu("Corte");
		waitForTitle("CORTE DIARIO DE VENTAS");
		pventascorte corte = page("PAGE_VentasCorte");
		assertEquals("JUAN PEREZ", text(corte._cnombreventascorte.getObject()));
		return corte;
	}

	/** The date dialog's labels in view order: month arrow, month, arrow, year arrow, year, arrow, days..., Aceptar. */
	private static ArrayList<TextView> dialogLabels(pventascorte corte) {
		ArrayList<TextView> labels = new ArrayList<>();
		collect(corte._pageview.getObject(), labels);
		assertTrue("no date dialog", labels.size() > 6 && "Aceptar".equals(text(labels.get(labels.size() - 1))));
		// 49 = 6 header views + 42 day cells + Aceptar: indexes 0-5 are arrows and labels, 6-47
		// days, 48 Aceptar.
		return new ArrayList<>(labels.subList(labels.size() - 49, labels.size()));
	}

	private static void collect(View v, ArrayList<TextView> out) {
		// Parents come before children, keeping view order.
		if (v instanceof TextView && v.isShown())
			out.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	private void pickDate(pventascorte corte, int year, int month, int day) throws Exception {
		chooseDate(corte, year, month, day);
		// The total label turning visible marks the day as loaded.
		idleUntil(() -> corte._cimporteventascorte.getVisible());
	}

	/** Moves the month, then the year, with the arrows until the labels show the date, taps the day and Aceptar. */
	private void chooseDate(pventascorte corte, int year, int month, int day) throws Exception {
		ArrayList<TextView> l = dialogLabels(corte);
		// getMonths returns 13 entries, so only 12 are kept. The names come from the default
		// locale and must match the dialog's text.
		java.util.List<String> months = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12);
		// Left arrow (0) while the shown month is past the target, right (2) otherwise: from March
		// to December, index 2 is below 11, so nine right clicks. The cap of 12 ends a loop that
		// never matches.
		for (int i = 0; i < 12 && months.indexOf(text(l.get(1))) != month - 1; i++)
			l.get(months.indexOf(text(l.get(1))) > month - 1 ? 0 : 2).performClick();
		// Year second, 3 stepping down and 5 up, at most 24 clicks.
		for (int i = 0; i < 24 && !text(l.get(4)).equals(String.valueOf(year)); i++)
			l.get(Integer.parseInt(text(l.get(4))) > year ? 3 : 5).performClick();
		assertEquals(year + " " + months.get(month - 1), text(l.get(4)) + " " + text(l.get(1)));
		// Taps the first day cell with the number; Aceptar is pressed even if none matched.
		for (TextView d : l.subList(6, 48))
			if (text(d).equals(String.valueOf(day))) {
				d.performClick();
				break;
			}
		l.get(48).performClick();
	}

	@Test
	public void daySalesTotalAndPdf() throws Exception {
		pventascorte corte = openCorte();
		ArrayList<TextView> l = dialogLabels(corte);
		for (int i : new int[] {1, 4})
			assertEquals(PAGE_BLUE, l.get(i).getCurrentTextColor());
		for (int i : new int[] {0, 2, 3, 5}) {
			assertEquals(PAGE_BLUE, l.get(i).getCurrentTextColor());
			// Arrows must also have a fully transparent ColorDrawable background, colour 0.
			assertEquals(0, ((ColorDrawable) l.get(i).getBackground()).getColor());
		}
		// Nothing to export before the total shows
		clickMenu("Imagen");
		// Before a date is chosen, Imagen starts nothing and writes no Corte.pdf.
		assertNull(shadowOf(activity).getNextStartedActivity());
		File pdf = new File(starter._extpath, "Corte.pdf");
		assertFalse(pdf.exists());

		// Large amounts keep their cents in the day's total
		sql("UPDATE vdocumentos SET vdoc_tot = 99999.99 WHERE vdoc_fol = 1");
		sql("UPDATE vdocumentos SET vdoc_tot = 0.02 WHERE vdoc_fol = 2");
		pickDate(corte, 2026, 12, 1);
		assertEquals(2, corte._clistviewventascorte._getsize());
		String[][] rows = {{"1", "COMERCIALIZADORA DEL NORTE SA DE CV", "Código: C0001", "99,999.99"},
				{"2", "PUBLICO EN GENERAL", "Código: C0004", "0.02"}};
		for (int r = 0; r < rows.length; r++) {
			ViewGroup item = (ViewGroup) corte._clistviewventascorte._getpanel(r).getObject();
			for (int c = 0; c < 4; c++)
				assertEquals(rows[r][c], text(item.getChildAt(c)));
		}
		// 99,999.99 + 0.02 = 100,000.01: the total keeps both the thousands separator and the
		// cents.
		assertEquals("VENTA DEL DIA 01/12/2026:    $ 100,000.01", text(corte._cimporteventascorte.getObject()));

		clickMenu("Imagen");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals("content://garnerel.sac.ventas.provider/shared/Corte.pdf", view.getDataString());
		// Masked check: only the read-grant bit has to be set.
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
		byte[] bytes = Files.readAllBytes(pdf.toPath());
		assertEquals("%PDF", new String(bytes, 0, 4, "ISO-8859-1"));
		try (PDDocument doc = Loader.loadPDF(bytes)) {
			assertEquals(1, doc.getNumberOfPages());
			PDResources res = doc.getPage(0).getResources();
			BufferedImage shot = ((PDImageXObject) res.getXObject(res.getXObjectNames().iterator().next())).getImage();
			boolean drawn = false;
			// Samples every second pixel on both axes and stops at the first one that is not pure
			// white, with alpha masked off.
			for (int y = 0; y < shot.getHeight() && !drawn; y += 2)
				for (int x = 0; x < shot.getWidth() && !drawn; x += 2)
					drawn = (shot.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF;
			assertTrue("blank page", drawn);
		}
	}

	@Test
	public void dayWithoutSalesShowsZeroTotal() throws Exception {
		pventascorte corte = openCorte();
		pickDate(corte, 2026, 11, 1);
		assertEquals(0, corte._clistviewventascorte._getsize());
		assertEquals("VENTA DEL DIA 01/11/2026:    $ 0.00", text(corte._cimporteventascorte.getObject()));
	}

	@Test
	public void closingTheDateOrLeavingWhileTheListFillsKeepsThePageWorking() throws Exception {
		pventascorte corte = openCorte();
		ViewGroup root = (ViewGroup) corte._pageview.getObject();
		// The root's last child is clicked to close the date dialog without choosing, so nothing
		// loads.
		root.getChildAt(root.getChildCount() - 1).performClick();
		idle();
		assertFalse(corte._cimporteventascorte.getVisible());
		assertEquals(0, corte._clistviewventascorte._getsize());

		activity.onBackPressed();
		waitForTitle("SELECCIONAR CLIENTE");
		clickMenu("Corte");
		waitForTitle("CORTE DIARIO DE VENTAS");
		chooseDate(corte, 2026, 12, 1);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Runs main-looper tasks one at a time, sleeping while idle since answers arrive on other
		// threads, so it can stop as soon as one row is in.
		for (int i = 0; i < 1000 && corte._clistviewventascorte._getsize() == 0; i++)
			if (looper.isIdle())
				Thread.sleep(5);
			else
				looper.runOneTask();
		assertEquals(1, corte._clistviewventascorte._getsize());
		activity.onBackPressed();
		waitForTitle("SELECCIONAR CLIENTE");
		// Leaving while only one of the day's two sales is listed still empties the list.
		assertEquals(0, corte._clistviewventascorte._getsize());
	}
}
