/*
 * Checks the inventory list and article pages against the test SOAP server. Each test logs in, may
 * change the server's tables with sql, opens Inventarios from the menu and reads the rows as code,
 * name and stock. Waiting on _busy marks the end of each load or search, and the server is stopped
 * to show that searches filter the rows already loaded. Error cases rename tables so the service
 * fails, then read the message box.
 */
package garnerel.sac.ventas;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import b4a.example3.customlistview;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class InventarioTest extends AppTestBase {
	/**
	 * The five rows shown for the sample data, in code order, with stock at two decimals.
	 */
	private static final String ALL = "AUD-BT AUDIFONOS BLUETOOTH 8.00, CAB-USB CABLE USB-C 1M 25.00, CAR-20W CARGADOR RAPIDO 20W 10.00, "
			+ "FUN-A15 FUNDA SILICON A15 15.00, TEL-A15 TELEFONO GALAXY A15 3.00";

	@Test
	public void listsSearchesTheCacheAndRefreshesTheBranchStock() throws Exception {
		pinventario inv = open();
		assertEquals(ALL, rows(inv._clistviewinventario));
		assertFalse(inv._cprogresoinventario.getVisible());

		// The three updates show the stock format with a thousands separator (1234.5 becomes
		// 1,234.50), a row dropped at stock 0 and a row added once it has stock.
		sql("UPDATE iexistencias SET iexi_exi = 1234.5 WHERE iexi_art = 'AUD-BT' AND iexi_suc = 'S01'");
		sql("UPDATE iexistencias SET iexi_exi = 0 WHERE iexi_art = 'CAB-USB' AND iexi_suc = 'S01'");
		sql("UPDATE iexistencias SET iexi_exi = 2 WHERE iexi_art = 'MIC-64' AND iexi_suc = 'S01'");
		clickMenu("Actualizar");
		idleUntil(() -> !inv._busy);
		String refreshed = "AUD-BT AUDIFONOS BLUETOOTH 1,234.50, CAR-20W CARGADOR RAPIDO 20W 10.00, FUN-A15 FUNDA SILICON A15 15.00, "
				+ "MIC-64 MEMORIA MICRO SD 64GB 2.00, TEL-A15 TELEFONO GALAXY A15 3.00";
		assertEquals(refreshed, rows(inv._clistviewinventario));

		// The search filters what was loaded: with the service gone, any request would end in a message box.
		server.stop();
		server = null;
		// Matching ignores case and covers codes and names: "-Bt" hits only AUD-BT, "galaxy" a
		// name, "a15" two rows.
		assertEquals("AUD-BT AUDIFONOS BLUETOOTH 1,234.50", search(inv, "-Bt"));
		assertEquals("TEL-A15 TELEFONO GALAXY A15 3.00", search(inv, "galaxy"));
		assertEquals("FUN-A15 FUNDA SILICON A15 15.00, TEL-A15 TELEFONO GALAXY A15 3.00", search(inv, "a15"));
		assertEquals("", search(inv, "zzz"));
		// A blank search brings back every loaded row.
		assertEquals(refreshed, search(inv, " "));
		// No dialog means no request reached the stopped server.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void articlePageShowsItsPriceAndTheSeriesAtTheBranch() throws Exception {
		pinventario inv = open();
		pinventarioarticulo art = page("PAGE_InventarioArticulo");
		// Row 4 is TEL-A15, last in code order.
		tap(inv, 4);
		waitForTitle("INFORMACIÓN DEL ARTÍCULO");
		// Waits for all three series and for the progress bar to hide before reading.
		idleUntil(() -> art._clistviewinventarioarticulo._getsize() == 3 && !art._cprogresoinventarioarticulo.getVisible());
		assertEquals("TELEFONO GALAXY A15|TEL-A15|4,299.00", text(art._cnombreinventarioarticulo.getObject()) + "|"
				+ text(art._ccodigoinventarioarticulo.getObject()) + "|" + text(art._cprecioinventarioarticulo.getObject()));
		assertEquals("3 números de serie desponibles:", text(art._cmensajeinventarioarticulo.getObject()));
		assertTrue(art._cmensajeinventarioarticulo.getVisible());
		StringBuilder series = new StringBuilder();
		for (int i = 0; i < 3; i++)
			series.append(text(((ViewGroup) art._clistviewinventarioarticulo._getpanel(i).getObject()).getChildAt(1))).append(' ');
		assertEquals("A15-0001 A15-0002 A15-0003 ", series.toString());

		activity.onBackPressed();
		waitForTitle("INVENTARIO DISPONIBLE");
		idleUntil(() -> !inv._busy);
		tap(inv, 0);
		waitForTitle("INFORMACIÓN DEL ARTÍCULO");
		idle();
		assertEquals("AUDIFONOS BLUETOOTH|AUD-BT|450.00", text(art._cnombreinventarioarticulo.getObject()) + "|"
				+ text(art._ccodigoinventarioarticulo.getObject()) + "|" + text(art._cprecioinventarioarticulo.getObject()));
		// An article with no series hides the message and leaves the list empty.
		assertFalse(art._cmensajeinventarioarticulo.getVisible());
		assertEquals(0, art._clistviewinventarioarticulo._getsize());
	}

	@Test
	public void serviceErrorsShowTheirTextInAMessageBox() throws Exception {
		// With iexistencias renamed, the first load fails and the dialog carries the service's
		// error text naming the table.
		pinventario inv = open("ALTER TABLE iexistencias RENAME TO iexistencias_x");
		AlertDialog dialog = waitForDialog();
		assertTrue(message(dialog), message(dialog).contains("IEXISTENCIAS"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleUntil(() -> !inv._busy);
		assertEquals("", rows(inv._clistviewinventario));

		sql("ALTER TABLE iexistencias_x RENAME TO iexistencias");
		sql("ALTER TABLE iseries RENAME TO iseries_x");
		clickMenu("Actualizar");
		idleUntil(() -> !inv._busy);
		// Restoring the table makes Actualizar list every row again, while the series table stays
		// renamed for the article page.
		assertEquals(ALL, rows(inv._clistviewinventario));
		tap(inv, 4);
		waitForTitle("INFORMACIÓN DEL ARTÍCULO");
		dialog = waitForDialog();
		assertTrue(message(dialog), message(dialog).contains("ISERIES"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		activity.onBackPressed();
		waitForTitle("INVENTARIO DISPONIBLE");
		idleUntil(() -> !inv._busy);

		// An unknown token gets the session message and keeps the inventory page open, with the
		// search field enabled after OK.
		csistema._usu_token = "caducado";
		tap(inv, 0);
		dialog = waitForDialog();
		assertEquals("Sesión no válida: inicie sesión nuevamente.", message(dialog));
		assertEquals("INVENTARIO DISPONIBLE", String.valueOf(activity.getTitle()));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleUntil(() -> !inv._busy);
		assertTrue(inv._cbusquedainventario._gettextfield().getEnabled());
	}

	/** Logs in, runs the statements on the stand-in, then taps "Inventarios" on the menu. */
	private pinventario open(String... statements) throws Exception {
		launch();
		login("vendedor", "1234", "JUAN PEREZ");
		for (String statement : statements)
			sql(statement);
		pmenu menu = page("PAGE_Menu");
		menu._clistviewmenu._getpanel(1).getObject().performClick();
		waitForTitle("INVENTARIO DISPONIBLE");
		pinventario inv = page("PAGE_Inventario");
		// With statements the first load may fail, so the caller waits for the dialog before
		// waiting on _busy.
		if (statements.length == 0)
			idleUntil(() -> !inv._busy);
		return inv;
	}

	private static void tap(pinventario inv, int index) {
		((View) inv._clistviewinventario._getpanel(index).getObject()).performClick();
		idle();
	}

	private static String search(pinventario inv, String text) throws InterruptedException {
		type(inv._cbusquedainventario, text);
		// Sends the editor action as the keyboard's action key would.
		enter(inv._cbusquedainventario);
		idleUntil(() -> !inv._busy);
		return rows(inv._clistviewinventario);
	}

	/** Code, name and stock of each row, as shown. */
	private static String rows(customlistview list) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list._getsize(); i++) {
			ViewGroup p = (ViewGroup) list._getpanel(i).getObject();
			// Panels hold name, code and stock as children 0, 1 and 2; the string reorders them to
			// code, name, stock.
			out.add(text(p.getChildAt(1)) + " " + text(p.getChildAt(0)) + " " + text(p.getChildAt(2)));
		}
		return String.join(", ", out);
	}
}
