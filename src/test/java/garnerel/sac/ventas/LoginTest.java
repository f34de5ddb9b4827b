/*
 * Drives the login page end to end. Each test launches the app and types into the user and
 * password fields. It then checks either the page the login reaches and the session values stored
 * in csistema's static fields, or the error dialog and that the page is usable again. failedLogin
 * holds the shared refusal path, so every refused case checks the same dialog title, closing
 * button and progress indicator.
 */
package garnerel.sac.ventas;

import android.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {
	@Test
	public void knownUserReachesTheMenuWithEnterOnceTheFieldsAreFilled() throws Exception {
		launch();
		b4xmainpage login = page("MainPage");
		// The password field masks its input through a PasswordTransformationMethod.
		assertTrue(((EditText) login._cpasswordmainpage._gettextfield().getObject()).getTransformationMethod() instanceof PasswordTransformationMethod);
		type(login._cusuariomainpage, "vendedor");
		// With only the user filled, the button stays disabled and Enter in the password field
		// leaves the title unchanged.
		assertFalse(login._cingresarmainpage.getEnabled());
		enter(login._cpasswordmainpage);
		idle();
		assertEquals("SAC Ventas", activity.getTitle());
		type(login._cpasswordmainpage, "1234");
		assertTrue(login._cingresarmainpage.getEnabled());
		enter(login._cpasswordmainpage);
		// The user typed in lower case is stored upper case, as the assertions below show.
		waitForTitle("JUAN PEREZ");
		assertEquals("S01", csistema._suc_codigo);
		assertEquals("SUCURSAL CENTRO", csistema._suc_nombre);
		assertEquals("VENDEDOR", csistema._usu_usuario);
		// The message template is stored with its |ENTER| markers as they are.
		assertTrue(csistema._sis_whatsappmensaje.startsWith("Gracias por su compra|ENTER|"));
	}

	@Test
	public void refusedLoginShowsTheServiceMessageAndEnablesTheButtonAgain() throws Exception {
		launch();
		assertEquals("Usuario o contraseña incorrectos.", failedLogin("VENDEDOR", "9999"));
		assertTrue(((b4xmainpage) page("MainPage"))._cingresarmainpage.getEnabled());
	}

	@Test
	public void userWithoutBranchOrWithAMissingOneStaysOnTheLogin() throws Exception {
		launch();
		assertEquals("No tienes una sucursal de trabajo asignada.", failedLogin("SINSUCURSAL", "1234"));
		assertEquals("No se ha podido localizar tu sucursal asignada.", failedLogin("FORANEO", "1234"));
		assertEquals("SAC Ventas", activity.getTitle());
	}

	@Test
	public void noServerListeningShowsTheConnectionError() throws Exception {
		int port;
		// Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
		// there, so the login request cannot connect.
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		launch("http://127.0.0.1:" + port + "/sacws");
		assertEquals("No se ha podido establecer la comunicación con el servidor.", failedLogin("VENDEDOR", "1234"));
	}

	/** Logs in, returns the message shown and closes it. */
	private String failedLogin(String user, String password) throws InterruptedException {
		// Clears Robolectric's record of earlier dialogs, so the dialog waited for is the one this
		// attempt opens.
		ShadowAlertDialog.reset();
		b4xmainpage login = page("MainPage");
		type(login._cusuariomainpage, user);
		type(login._cpasswordmainpage, password);
		login._cingresarmainpage.getObject().performClick();
		AlertDialog dialog = waitForDialog();
		assertEquals("Error inesperado", shadowOf(dialog).getTitle().toString());
		// The message is read before the positive button closes the dialog.
		String message = message(dialog);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The ternary turns a progress indicator that is still visible into a readable failure
		// message.
		assertNull(((b4xmainpage) page("MainPage"))._cprogresomainpage.getVisible() ? "progress shown" : null);
		return message;
	}
}
