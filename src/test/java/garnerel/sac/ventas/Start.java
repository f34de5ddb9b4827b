package garnerel.sac.ventas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

import java.io.FileOutputStream;

/**
 * The start command (see README): brings up the SOAP stand-in with the sample data, launches main
 * under Robolectric with the services host pointing at it, and saves the screen it shows.
 */
public class Start extends AppTestBase {
	@Test
	public void start() throws Exception {
		launch();
		System.out.println("SAC Ventas started; services host " + server.url());
		View screen = activity.getWindow().getDecorView();
		Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(png));
		try (FileOutputStream out = new FileOutputStream("target/sac-ventas.png")) {
			png.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/sac-ventas.png");
	}
}
