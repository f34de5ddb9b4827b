/*
 * Exercises csistema's request building, the instruction table, record serialization and the
 * resumable-sub chain without any screen. Each test starts from a fresh BA and csistema's process
 * globals. It then sets the static fields the code under test reads, initializes the module
 * objects and calls them in the order a request needs: credentials, instruction, parameters, then
 * JSON and envelope.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import com.telmerio.npsacdbventasdocumentosestructura;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The request csistema builds, the record structures and the resumable subs, without the screens. */
public class RequestTest extends AppTestBase {
	/**
	 * BA holding the application context and no events target, passed to each module's
	 * _initialize.
	 */
	private BA ba;

	@Before
	public void processGlobals() throws Exception {
		// Set before the BA and the modules are created, since a BA built without a parent takes
		// its context from this static.
		BA.applicationContext = RuntimeEnvironment.getApplication();
		ba = new BA(BA.applicationContext, null, "test");
		// Runs csistema's process globals before each test, so statics changed by an earlier test,
		// such as _usu_usuario or _cfg_serviceshost, are set again.
		csistema._process_globals();
	}

	@Test
	public void branchRequestCarriesTheKeysTheServiceReads() throws Exception {
		csistema._usu_usuario = "VENDEDOR";
		csistema._usu_password = "1234";
		csistema._usu_token = "T1";
		csistema._system._initialize(ba);
		// _copycredentials reads the user, password and token assigned just above, so those must
		// be set before it runs.
		csistema._system._header._copycredentials();
		csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getsucursal);
		csistema._system._npparameters._where = "gsuc_cod='S01'";
		csistema._system._parameters._values.Put("Sucursal", "S01");
		// The map returned holds the XML body under "Envelope" and the action under "SOAPAction".
		Map envelope = csistema._system._buildenvelope(csistema._system._tojson());

		String xml = (String) envelope.Get("Envelope");
		// The payload sits between the <JSon> tags; adding 6, the length of "<JSon>", skips the
		// opening tag.
		JSONObject json = new JSONObject(xml.substring(xml.indexOf("<JSon>") + 6, xml.indexOf("</JSon>")));
		assertTrue(xml.startsWith("<?xml version=\"1.0\""));
		assertEquals("https://soap-service.example/sac/ws/Ejecutar", envelope.Get("SOAPAction"));
		JSONObject header = json.getJSONObject("Cabecera");
		// TipoAcceso comes out as 1 even though the test never sets it.
		assertEquals("VENDEDOR|1234|1|T1", header.get("Usuario") + "|" + header.get("Password") + "|" + header.get("TipoAcceso") + "|" + header.get("Token"));
		JSONObject ins = json.getJSONObject("Instrucciones");
		assertEquals("Generales/Sucursales/Registro/FillRecord", ins.get("Modulo") + "/" + ins.get("Clase") + "/" + ins.get("SubClase1") + "/" + ins.get("Funcion"));
		assertEquals("gsuc_cod='S01'", json.getJSONObject("NPParametros").get("Where"));
		// NúmeroRegistros stays -1 when no record count is set.
		assertEquals(-1, json.getJSONObject("NPParametros").get("NúmeroRegistros"));
		assertEquals("S01", json.getJSONObject("Parametros").get("Sucursal"));
		// With no record given, Registro is serialized as JSON null.
		assertTrue(json.isNull("Registro"));
	}

	@Test
	public void selectingAnInstructionClearsTheLastOne() throws Exception {
		csistema._system._initialize(ba);
		csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getinventario);
		csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getacceso);
		// Nothing of the earlier instruction carries over: selecting GetAccess leaves _module
		// empty.
		assertEquals("", csistema._system._instructions._module);
		assertEquals("GetAccess", csistema._system._instructions._function);
		csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getdocumentosventas);
		assertEquals("Ventas/Documentos/Colección/FillRecords", csistema._system._instructions._module + "/"
				+ csistema._system._instructions._classname + "/" + csistema._system._instructions._subclass1 + "/" + csistema._system._instructions._function);
	}

	@Test
	public void saleDocumentSerializesToNestedMaps() throws Exception {
		npsacdbventasdocumentosestructura doc = new npsacdbventasdocumentosestructura();
		doc._initialize(ba);
		doc._cliente._código = "C0001";
		doc._sucursal._código = "S01";
		doc._total = 12.5f;
		// _serializar returns a B4A Map wrapper; getObject gives the underlying java.util.Map, in
		// which each nested structure is itself a Map.
		java.util.Map<?, ?> map = doc._serializar().getObject();
		assertEquals("C0001", ((java.util.Map<?, ?>) map.get("Cliente")).get("Código"));
		assertEquals("S01", ((java.util.Map<?, ?>) map.get("Sucursal")).get("Código"));
		assertTrue(map.get("Tipo") instanceof java.util.Map && map.get("Vendedor") instanceof java.util.Map);
		// The float total is kept as a Float, so it equals the boxed 12.5f.
		assertEquals(12.5f, map.get("Total"));
	}

	/** Ejecutar waits for WSCallSoapURL, which waits for its job; each resumes with what the other returns. */
	@Test
	public void waitForResumesWithTheValueTheOtherSubReturns() throws Exception {
		int port;
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		// A free port that was closed at once, as in LoginTest, so the call cannot connect.
		csistema._cfg_serviceshost = "http://127.0.0.1:" + port + "/sacws";
		csistema._webservice._initialize(ba);
		csistema._system._initialize(ba);
		csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getacceso);
		final negoprosacwsjsonresult[] result = new negoprosacwsjsonresult[1];
		// Captures the value the sub resumes with; the one-element array lets the anonymous class
		// write it.
		BA.ResumableSub waiter = new BA.ResumableSub() {
			public void resume(BA ba, Object[] values) {
				result[0] = (negoprosacwsjsonresult) values[0];
			}
		};
		// Parks waiter until the sub returned by _ejecutar raises "complete"; values[0] is then
		// what that sub returned.
		Common.WaitFor("complete", ba, waiter, csistema._webservice._ejecutar());
		// Runs the main looper until the waiter has been resumed.
		idleUntil(() -> result[0] != null);
		assertFalse(result[0]._success);
		// The connection failure comes back as an unsuccessful result carrying the text, not as an
		// exception.
		assertEquals("No se ha podido establecer la comunicación con el servidor.", result[0]._text);
	}
}
