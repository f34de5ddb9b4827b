package garnerel.sac.ventas;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import sacws.SacWsServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the SOAP stand-in with the sample data and main as its host does, and drives the screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
	protected SacWsServer server;
	protected main activity;

	/** Launches main with the services host preference pointing at the stand-in. */
	protected main launch() throws Exception {
		server = SacWsServer.start(0, new File("stubs/sacws/datos.sql"));
		return launch(server.url());
	}

	protected main launch(String host) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ServicesHost", host).commit();
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}

	/** Runs the main looper until the condition holds (the stand-in answers on other threads). */
	protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			idle();
			Thread.sleep(10);
		}
		idle();
		assertTrue("timed out", condition.getAsBoolean());
	}

	protected static <T> T page(String id) {
		@SuppressWarnings("unchecked")
		T page = (T) b4xpages._getpage(null, id);
		return page;
	}

	protected static void type(b4xfloattextfield field, String text) {
		((EditText) field._gettextfield().getObject()).setText(text);
	}

	protected static void enter(b4xfloattextfield field) {
		((EditText) field._gettextfield().getObject()).onEditorAction(0);
	}

	/** The shown text view (or button) with this text, below this view. */
	protected static TextView findText(View v, String text) {
		if (v instanceof TextView && v.isShown() && text.equals(text(v)))
			return (TextView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView found = findText(((ViewGroup) v).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Runs an update on the stand-in's database, or a query whose rows come back as "col|col". */
	protected ArrayList<String> sql(String sql) throws Exception {
		ArrayList<String> rows = new ArrayList<>();
		try (Connection c = server.connection()) {
			if (!sql.startsWith("SELECT")) {
				c.createStatement().executeUpdate(sql);
				return rows;
			}
			ResultSet r = c.createStatement().executeQuery(sql);
			while (r.next()) {
				String row = "";
				for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
					row += (i > 1 ? "|" : "") + r.getString(i);
				rows.add(row);
			}
		}
		return rows;
	}

	protected static String text(Object view) {
		return ((TextView) view).getText().toString();
	}

	/** The options menu the activity shows now. */
	protected android.view.Menu menu() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	protected void clickMenu(String title) {
		idle();
		android.view.Menu menu = menu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(title)) {
				activity.onOptionsItemSelected(menu.getItem(i));
				idle();
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	/** The message of the dialog shown last, once it shows. */
	protected static AlertDialog waitForDialog() throws InterruptedException {
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	/** Logs in on the main page and waits for the menu, titled with the user's name. */
	protected void login(String user, String password, String name) throws InterruptedException {
		b4xmainpage main = page("MainPage");
		type(main._cusuariomainpage, user);
		type(main._cpasswordmainpage, password);
		main._cingresarmainpage.getObject().performClick();
		waitForTitle(name);
	}

	protected void waitForTitle(String title) throws InterruptedException {
		idleUntil(() -> title.equals(String.valueOf(activity.getTitle())));
	}
}
