/*
 * Drives a sale through the screens, starting from the menu's first item: it searches for and taps
 * a client, then searches articles and fills the quantity or series dialog for each. It then edits
 * the summary tab and finishes the sale, checking the toast, the intent started and the rows
 * stored, read back through sql. The helpers share the sale field, which chooseClient sets once
 * the sales page opens. openSale or chooseClient must therefore run before searchArticles,
 * tapArticle, step, accept, delete, rows or finalizar. Searches and dialogs finish asynchronously,
 * so each step waits for the page's _busy or _dialogopen flag, a dialog or a title before the next
 * one.
 */
package garnerel.sac.ventas;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.objects.B4XViewWrapper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7, 8 and 9: choose the client, capture articles, the summary, finish the sale. */
public class VentasTest extends AppTestBase {
	/**
	 * The sales page reached by the last chooseClient; null until then.
	 */
	private pventas sale;

	@Test
	public void quantitiesMakeTheSummaryWhichCanBeEditedAndLeftOnlyOnConfirmation() throws Exception {
		launch();
		// Blanking every configuration value leaves no message template, which is why no intent is
		// expected after this sale.
		sql("UPDATE gconfiguracion SET gcfg_val = ''");
		login("vendedor", "1234", "JUAN PEREZ");
		openSale("estrella", "MARIA FERNANDA RUIZ TORRES|Código: C0002");
		assertEquals("MARIA FERNANDA RUIZ TORRES|PAPELERIA LA ESTRELLA", text(sale._cnombreventas.getObject()) + "|" + text(sale._ccodigoventas.getObject()));
		searchArticles("");
		// An empty search lists all five articles; child 1 of each item is its code.
		assertEquals("[AUD-BT, CAB-USB, CAR-20W, FUN-A15, TEL-A15]", texts(sale._clistviewventasseleccionar, 1).toString());
		// The finish button is disabled while the summary is empty.
		assertFalse(finalizar().isEnabled());

		tapArticle(0);
		assertEquals("Cantidad máxima a surtir: 8.00", text(sale._ctituloventascantidad.getObject()));
		// As the rows below show, the dialog starts at 1, minus stops at 1 and plus stops at the
		// maximum: 1, −1 stays 1, then +9 stops at 8.
		step(-1, 1);
		step(1, 9);
		accept("Aceptar");
		// 8 units for 3,240.00 is 405.00 each.
		assertEquals("[8.00|AUDIFONOS BLUETOOTH|AUD-BT|3,240.00]", rows().toString());
		// Tapping an article already in the summary replaces its row: 1, −2 stays 1, +1 gives 2,
		// so 2 × 405.00 = 810.00, still in one row.
		tapArticle(0);
		step(-1, 2);
		step(1, 1);
		accept("Aceptar");
		tapArticle(1);
		// Accepting without steps keeps the starting quantity of 1.
		accept("Aceptar");
		assertEquals("[2.00|AUDIFONOS BLUETOOTH|AUD-BT|810.00, 1.00|CABLE USB-C 1M|CAB-USB|90.00]", rows().toString());
		// The total is the sum of the rows: 810.00 + 90.00 = 900.00.
		assertEquals("900.00", text(sale._cimporteventas.getObject()));

		// Tab 1 is the summary, which holds the finish button.
		sale._ctabuladorventas.ScrollTo(1, true);
		assertTrue(finalizar().isEnabled());
		activity.onBackPressed();
		// Going back with rows captured asks before leaving; the neutral button cancels, and the
		// sales page stays.
		AlertDialog leave = waitForDialog();
		assertTrue(message(leave).endsWith("¿Realmente deseas salir?"));
		leave.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertEquals("REGISTRO DE VENTAS", String.valueOf(activity.getTitle()));
		// The negative button keeps the row; the positive one removes it, and the total drops to
		// the remaining row.
		delete(0, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, rows().size());
		delete(0, AlertDialog.BUTTON_POSITIVE);
		assertEquals("[1.00|CABLE USB-C 1M|CAB-USB|90.00]", rows().toString());
		assertEquals("90.00", text(sale._cimporteventas.getObject()));
		delete(0, AlertDialog.BUTTON_POSITIVE);
		// With the last row gone, the button is disabled again and the total returns to 0.00.
		assertFalse(finalizar().isEnabled());
		assertEquals("0.00", text(sale._cimporteventas.getObject()));

		sale._ctabuladorventas.ScrollTo(0, true);
		tapArticle(1);
		accept("Aceptar");
		sale._ctabuladorventas.ScrollTo(1, true);
		// Two taps in a row must store a single sale.
		finalizar().performClick();
		finalizar().performClick();
		waitForTitle("JUAN PEREZ");
		assertEquals("Se ha generado la nota de venta correctamente", ShadowToast.getTextOfLatestToast());
		assertNull("no template, no message", shadowOf(activity).getNextStartedActivity());
		// The pause gives a second request, if one had been sent, time to reach the database
		// before the query below.
		Thread.sleep(200);
		idle();
		// Exactly one document with a folio above 3, folio 4, is expected.
		assertEquals("one tap, one sale", "[4|C0002]", sql("SELECT vdoc_fol, vdoc_cli FROM vdocumentos WHERE vdoc_fol > 3").toString());
	}

	@Test
	public void seriesSaleIsStoredAndSentByWhatsApp() throws Exception {
		launch();
		login("vendedor", "1234", "JUAN PEREZ");
		openSale("norte", "COMERCIALIZADORA DEL NORTE SA DE CV|Código: C0001");
		searchArticles("a15");
		// Item 1 of the "a15" search has series, so its tap opens the series list instead of the
		// quantity dialog.
		tapArticle(1);
		assertEquals("[A15-0001, A15-0002, A15-0003]", texts(sale._clistviewventasseries, 1).toString());
		// Child 3 of each series item selects it; choosing two series makes the quantity 2.00.
		sale._clistviewventasseries._getpanel(0).GetView(3).getObject().performClick();
		sale._clistviewventasseries._getpanel(2).GetView(3).getObject().performClick();
		accept("Aceptar");
		tapArticle(0);
		accept("Aceptar");
		assertEquals("[2.00|TELEFONO GALAXY A15|TEL-A15|8,598.00, 1.00|FUNDA SILICON A15|FUN-A15|120.00]", rows().toString());
		// 8,598.00 + 120.00 = 8,718.00.
		assertEquals("8,718.00", text(sale._cimporteventas.getObject()));

		sale._ctabuladorventas.ScrollTo(1, true);
		// Child 0 of a summary row, which opens its series, is shown on the row with series and
		// hidden on the other.
		assertFalse(resumen(1).GetView(0).getVisible());
		resumen(0).GetView(0).getObject().performClick();
		idle();
		// The series list reopened from the summary shows only the two chosen series.
		assertEquals("[A15-0001, A15-0003]", texts(sale._clistviewventasseries, 1).toString());
		accept("Cerrar");

		finalizar().performClick();
		waitForTitle("JUAN PEREZ");
		assertEquals("Se ha generado la nota de venta correctamente", ShadowToast.getTextOfLatestToast());
		// The document is stored with folio 4, the client, type 3, status A and the total.
		assertEquals("[4|C0001|3|A|8718.00]", sql("SELECT vdoc_fol, vdoc_cli, vdoc_tip, vdoc_sta, vdoc_tot FROM vdocumentos WHERE vdoc_fol = 4").toString());
		assertEquals("[1|TEL-A15|2.00|8598.00, 2|FUN-A15|1.00|120.00]", sql("SELECT vren_ren, vren_art, vren_can, vren_tot FROM vrenglones WHERE vren_fol = 4 ORDER BY vren_ren").toString());
		// The sold series leave the branch, and only the unchosen one remains.
		assertEquals("[A15-0002]", sql("SELECT iser_ser FROM iseries WHERE iser_suc = 'S01'").toString());
		assertEquals("[FUN-A15|14.00, TEL-A15|1.00]", sql("SELECT iexi_art, iexi_exi FROM iexistencias WHERE iexi_suc = 'S01' AND iexi_art LIKE '%A15' ORDER BY 1").toString());

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The message goes out as an ACTION_VIEW intent to a WhatsApp send link carrying the
		// client's phone and the URL-encoded text.
		String prefix = "https://api.whatsapp.com/send?phone=528112345678&text=", uri = intent.getDataString();
		assertTrue(uri, uri.startsWith(prefix));
		// The template's |ENTER| markers become line breaks, followed by one line per row and the
		// formatted total.
		assertEquals("Gracias por su compra\n2.00 - TELEFONO GALAXY A15\n1.00 - FUNDA SILICON A15\nTotal: $ 8,718.00\nServicio & calidad",
				URLDecoder.decode(uri.substring(prefix.length()), "UTF-8"));
	}

	@Test
	public void refusedSaleShowsTheReasonAndAClientWithoutPhoneGetsNoMessage() throws Exception {
		launch();
		login("vendedor", "1234", "JUAN PEREZ");
		openSale("c0003", "JOSE LUIS HERNANDEZ DIAZ|Código: C0003");
		searchArticles("cable");
		tapArticle(0);
		// 1 + 2 gives 3 units of the cable.
		step(1, 2);
		accept("Aceptar");
		// Lowering the stock after capture makes the service refuse the sale at finish time and
		// give the shortage as the reason.
		sql("UPDATE iexistencias SET iexi_exi = 2 WHERE iexi_art = 'CAB-USB' AND iexi_suc = 'S01'");
		sale._ctabuladorventas.ScrollTo(1, true);
		finalizar().performClick();
		AlertDialog refused = waitForDialog();
		assertEquals("Existencia insuficiente del artículo CAB-USB en la sucursal S01.", message(refused));
		refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("REGISTRO DE VENTAS", String.valueOf(activity.getTitle()));
		// After the refusal, the sales page stays open and no document is stored.
		assertEquals("[]", sql("SELECT vdoc_fol FROM vdocumentos WHERE vdoc_fol = 4").toString());

		// With stock equal to the 3 units, the same finish succeeds.
		sql("UPDATE iexistencias SET iexi_exi = 3 WHERE iexi_art = 'CAB-USB' AND iexi_suc = 'S01'");
		finalizar().performClick();
		waitForTitle("JUAN PEREZ");
		assertEquals("[C0003|300.00]", sql("SELECT vdoc_cli, vdoc_tot FROM vdocumentos WHERE vdoc_fol = 4").toString());
		// A client without a phone gets no message intent.
		assertNull("no phone, no message", shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void searchesListOnlyWhatTheServiceAnswers() throws Exception {
		launch();
		login("vendedor", "1234", "JUAN PEREZ");
		((pmenu) page("PAGE_Menu"))._clistviewmenu._getpanel(0).getObject().performClick();
		waitForTitle("SELECCIONAR CLIENTE");
		pventasseleccionarcliente clients = page("PAGE_VentasSeleccionarCliente");
		// Renaming the table makes the client query fail, and the error text names the table.
		sql("ALTER TABLE vclientes RENAME TO vclientes_x");
		String error = failedSearch(clients._cbusquedaventasseleccionarcliente, () -> !clients._busy);
		assertTrue(error, error.contains("VCLIENTES"));
		// A failed search leaves the list empty.
		assertEquals(0, clients._clistviewventasseleccionarcliente._getsize());

		sql("ALTER TABLE vclientes_x RENAME TO vclientes");
		// A name holding <, > and & must survive the trip through the request and back; searching
		// with those characters still finds the client.
		sql("UPDATE vclientes SET vcli_nom_com = 'PAPELERIA <LA ESTRELLA> & CIA' WHERE vcli_cod = 'C0002'");
		chooseClient("<la estrella> &", "MARIA FERNANDA RUIZ TORRES|Código: C0002");
		searchArticles("");
		// With the client chosen, the empty search again lists all five articles.
		assertEquals(5, sale._clistviewventasseleccionar._getsize());
		sql("ALTER TABLE iexistencias RENAME TO iexistencias_x");
		error = failedSearch(sale._cbusquedaventasseleccionar, () -> !sale._busy);
		assertTrue(error, error.contains("IEXISTENCIAS"));
		assertEquals(0, sale._clistviewventasseleccionar._getsize());
	}

	/** Searches, closes the error shown and returns its text once the field is enabled again. */
	private String failedSearch(b4xfloattextfield field, java.util.function.BooleanSupplier idle) throws Exception {
		// Enter in the field starts the search; the error text is returned only after the dialog
		// is closed and the page is no longer busy.
		enter(field);
		AlertDialog dialog = waitForDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleUntil(idle);
		// The search must leave the field enabled after the error.
		assertTrue(field._gettextfield().getEnabled());
		return message(dialog);
	}

	/** From the menu's "Ventas" item, searches clients and taps the only one found. */
	private void openSale(String search, String client) throws Exception {
		((pmenu) page("PAGE_Menu"))._clistviewmenu._getpanel(0).getObject().performClick();
		waitForTitle("SELECCIONAR CLIENTE");
		chooseClient(search, client);
	}

	private void chooseClient(String search, String client) throws Exception {
		pventasseleccionarcliente clients = page("PAGE_VentasSeleccionarCliente");
		type(clients._cbusquedaventasseleccionarcliente, search);
		enter(clients._cbusquedaventasseleccionarcliente);
		// Waits until the page's _busy flag clears, once the search has filled the list.
		idleUntil(() -> !clients._busy);
		// Children 1 and 2 of each client item are the name and the code line, joined as
		// "name|Código: code"; exactly one client must match.
		assertEquals("[" + client + "]", texts(clients._clistviewventasseleccionarcliente, 1, 2).toString());
		// Tapping the client opens the sales page; its title is checked before sale is set.
		clients._clistviewventasseleccionarcliente._getpanel(0).getObject().performClick();
		waitForTitle("REGISTRO DE VENTAS");
		sale = page("PAGE_Ventas");
	}

	private void searchArticles(String search) throws Exception {
		type(sale._cbusquedaventasseleccionar, search);
		enter(sale._cbusquedaventasseleccionar);
		idleUntil(() -> !sale._busy);
	}

	/** Taps an article and waits for its quantity or series dialog. */
	private void tapArticle(int index) throws Exception {
		sale._clistviewventasseleccionar._getpanel(index).getObject().performClick();
		// The flag is set once the quantity or series dialog is open.
		idleUntil(() -> sale._dialogopen);
	}

	/** Taps the quantity dialog's minus (-1) or plus (1) label. */
	private void step(int direction, int times) {
		b4xplusminus q = sale._ccantidadventascantidad;
		// Each tap changes the quantity once; the dialog applies its own bounds.
		for (int i = 0; i < times; i++)
			(direction < 0 ? q._lblminus
					: q._lblplus).getObject().performClick();
	}

	private void accept(String button) {
		// Finds the button by its text anywhere under the sales page's root view.
		findText(sale._rootview.getObject(), button).performClick();
		idle();
	}

	private void delete(int row, int button) throws Exception {
		// Child 1 of a summary row is its delete control.
		resumen(row).GetView(1).getObject().performClick();
		AlertDialog dialog = waitForDialog();
		assertEquals("¿Deseas eliminar el renglón seleccionado?", message(dialog));
		dialog.getButton(button).performClick();
		idle();
	}

	private Button finalizar() {
		return (Button) sale._cfinalizarventasresumen.getObject();
	}

	private B4XViewWrapper resumen(int row) {
		return sale._clistviewventasresumen._getpanel(row);
	}

	/** Quantity, name, code and amount of each summary row. */
	private ArrayList<String> rows() {
		// Children 2 to 5 of each summary row hold the quantity, name, code and amount, in that
		// order.
		ArrayList<String> rows = new ArrayList<>();
		for (int i = 0; i < sale._clistviewventasresumen._getsize(); i++)
			rows.add(text(resumen(i).GetView(2).getObject()) + "|" + text(resumen(i).GetView(3).getObject()) + "|"
					+ text(resumen(i).GetView(4).getObject()) + "|" + text(resumen(i).GetView(5).getObject()));
		return rows;
	}

	/** The texts of these children of each item, joined with "|". */
	private static ArrayList<String> texts(b4a.example3.customlistview list, int... children) {
		ArrayList<String> texts = new ArrayList<>();
		for (int i = 0; i < list._getsize(); i++) {
			String s = "";
			for (int c : children)
				s += (s.isEmpty() ? "" : "|") + text(list._getpanel(i).GetView(c).getObject());
			texts.add(s);
		}
		return texts;
	}

}
