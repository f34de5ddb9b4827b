/*
 * Checks the first screen and the navigation around it. On the login page it checks the hints,
 * button state, focus, options menu and the coloured label. It also covers the configuration page,
 * which stores the services host in shared preferences, and the menu pages reached after login.
 * Finally it checks the logout, which returns to a cleared login page.
 */
package garnerel.sac.ventas;

import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {
	@Test
	public void startShowsTheLoginPage() throws Exception {
		launch();
		b4xmainpage login = page("MainPage");
		assertEquals("SAC Ventas", activity.getTitle());
		assertEquals("Usuario", ((EditText) login._cusuariomainpage._gettextfield().getObject()).getHint());
		assertEquals("Contraseña", ((EditText) login._cpasswordmainpage._gettextfield().getObject()).getHint());
		assertEquals("Ingresar", text(login._cingresarmainpage.getObject()));
		// The button starts disabled while both fields are empty.
		assertFalse(login._cingresarmainpage.getEnabled());
		android.view.MenuItem item = menu().getItem(0);
		assertEquals("Configuración", item.getTitle());
		// "Configuración" is the first options menu entry and carries an icon.
		assertTrue(item.getIcon() != null);
		// Focus starts in the user field.
		assertTrue(login._cusuariomainpage._gettextfield().getObject().hasFocus());
	}

	@Test
	public void madeWithLoveLabelShowsARedHeart() throws Exception {
		launch();
		View base = activity.findViewById(android.R.id.content).getRootView();
		TextView label = findText(base, "Made with \uf004 in B4X");
		Spanned text = (Spanned) label.getText();
		// "Made with " is 10 characters, so the span from 10 to 11 covers the one character after
		// it; 0xFFFF0000 is opaque red in ARGB.
		ForegroundColorSpan[] red = text.getSpans(10, 11, ForegroundColorSpan.class);
		assertEquals(0xFFFF0000, red[0].getForegroundColor());
		// No colour span touches the first ten characters.
		assertEquals(0, text.getSpans(0, 10, ForegroundColorSpan.class).length);
	}

	@Test
	public void configuracionStoresTheHostTheLoginThenUses() throws Exception {
		// The sample-data service starts on a free port before launch, while the app is launched
		// with another host. The login at the end therefore works only if the host typed on the
		// configuration page is the one used.
		server = sacws.SacWsServer.start(0, new java.io.File("stubs/sacws/datos.sql"));
		launch("http://127.0.0.1:9/nothing");
		clickMenu("Configuración");
		assertEquals("Configuración", activity.getTitle());
		pconfiguracion config = page("PAGE_Configuracion");
		// The page opens showing the host currently in use.
		assertEquals("http://127.0.0.1:9/nothing", config._cserviceshostconfiguracion._gettext());
		type(config._cserviceshostconfiguracion, server.url());
		clickMenu("Aceptar");
		assertEquals("SAC Ventas", activity.getTitle());
		// The host is saved under ServicesHost in the default shared preferences.
		assertEquals(server.url(), PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("ServicesHost", ""));
		login("VENDEDOR", "1234", "JUAN PEREZ");
	}

	@Test
	public void menuOpensItsPagesAndLogOutClearsTheLogin() throws Exception {
		launch();
		login("VENDEDOR", "1234", "JUAN PEREZ");
		pmenu menu = page("PAGE_Menu");
		// The menu has two items: index 0 opens the client selection for a sale, index 1 the
		// inventory.
		assertEquals(2, menu._clistviewmenu._getsize());
		menu._clistviewmenu._getpanel(0).getObject().performClick();
		waitForTitle("SELECCIONAR CLIENTE");
		// Back from each page returns to the menu, whose title is the user's name.
		activity.onBackPressed();
		waitForTitle("JUAN PEREZ");
		menu._clistviewmenu._getpanel(1).getObject().performClick();
		waitForTitle("INVENTARIO DISPONIBLE");
		activity.onBackPressed();
		waitForTitle("JUAN PEREZ");
		// Child 1 of each menu panel holds the item's label.
		assertEquals("Ventas", text(menu._clistviewmenu._getpanel(0).GetView(1).getObject()));
		clickMenu("Cerrar sesión");
		assertEquals("SAC Ventas", activity.getTitle());
		b4xmainpage login = page("MainPage");
		// Logging out empties both fields and disables the button again.
		assertEquals("", login._cusuariomainpage._gettext());
		assertEquals("", login._cpasswordmainpage._gettext());
		assertFalse(login._cingresarmainpage.getEnabled());
		activity.onBackPressed();
		// Back on the login page finishes the activity.
		assertTrue(activity.isFinishing());
	}
}
