// Stand-in for the company's SOAP web service (SAC), written from the calls the app makes
// (negoprosacwsjsonclass._buildenvelope and the pages' requests): one SOAP 1.1 operation, Ejecutar,
// whose <JSon> element carries the request JSON and whose EjecutarResult carries
// {"Estatus","Respuesta","ErrorMessage"}. It serves the instructions the app uses from an embedded
// H2 database loaded from sacws/schema.sql and a data file.
package sacws;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.h2.jdbcx.JdbcDataSource;
import org.h2.util.ScriptReader;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.xml.parsers.DocumentBuilderFactory;

public final class SacWsServer {
    private static final String NS = "https://soap-service.example/sac/ws";

    private final HttpServer http;
    private final JdbcDataSource db;
    /** Tokens issued by GetAccess, with the user each belongs to. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private SacWsServer(HttpServer http, JdbcDataSource db) {
        this.http = http;
        this.db = db;
    }

    /** Loads a fresh database from sacws/schema.sql and dataFile and serves on 127.0.0.1:port (0 = any free port). */
    public static SacWsServer start(int port, File dataFile) throws Exception {
        JdbcDataSource db = new JdbcDataSource();
        db.setURL("jdbc:h2:mem:sacws" + UUID.randomUUID().toString().replace("-", "") + ";DB_CLOSE_DELAY=-1");
        try (Connection c = db.getConnection();
             InputStream schema = SacWsServer.class.getClassLoader().getResourceAsStream("sacws/schema.sql")) {
            if (schema == null) throw new IOException("Missing classpath resource sacws/schema.sql");
            runScript(c, new StringReader(new String(schema.readAllBytes(), StandardCharsets.UTF_8)));
            runScript(c, new StringReader(Files.readString(dataFile.toPath(), StandardCharsets.UTF_8)));
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SacWsServer server = new SacWsServer(http, db);
        http.createContext("/sacws", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/sacws";
    }

    public Connection connection() throws SQLException {
        return db.getConnection();
    }

    public void stop() {
        http.stop(0);
        try (Connection c = db.getConnection(); Statement s = c.createStatement()) {
            s.execute("SHUTDOWN");
        } catch (SQLException ignored) {
            // already closed
        }
    }

    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : "stubs/sacws/datos.sql");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        System.out.println(start(port, data).url());
    }

    private static void runScript(Connection c, Reader script) throws SQLException {
        ScriptReader reader = new ScriptReader(script);
        try (Statement s = c.createStatement()) {
            for (String sql = reader.readStatement(); sql != null; sql = reader.readStatement()) {
                if (!sql.isBlank()) s.execute(sql);
            }
        }
    }

    // ---- HTTP / SOAP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                    + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                    + " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                    + "<EjecutarResponse xmlns=\"" + NS + "\"><EjecutarResult>" + Json.write(answer(body))
                    + "</EjecutarResult></EjecutarResponse></soap:Body></soap:Envelope>";
            byte[] out = xml.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** The EjecutarResult object for one request body. */
    Map<String, Object> answer(String body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        String respuesta = "", error = "";
        try {
            NodeList json = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(body))).getElementsByTagName("JSon");
            if (json.getLength() == 0) throw new Refusal("La petición no contiene el elemento <JSon>.");
            respuesta = execute(map(Json.parse(json.item(0).getTextContent())));
        } catch (Exception e) {
            error = e.getMessage() != null && !e.getMessage().isBlank() ? e.getMessage() : e.toString();
        }
        reply.put("Estatus", error.isEmpty());
        reply.put("Respuesta", respuesta);
        reply.put("ErrorMessage", error);
        return reply;
    }

    /** A request the service turns down; its message goes back as ErrorMessage. */
    static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;

        Refusal(String message) {
            super(message);
        }
    }

    // ---- Instructions ----

    private String execute(Map<String, Object> req) throws Exception {
        Map<String, Object> cab = map(req.get("Cabecera")), ins = map(req.get("Instrucciones"));
        Map<String, Object> np = map(req.get("NPParametros")), par = map(req.get("Parametros"));
        String key = str(ins.get("Modulo")) + "/" + str(ins.get("Clase")) + "/" + str(ins.get("SubClase1"))
                + "/" + str(ins.get("Funcion"));
        String user = str(cab.get("Usuario"));
        try (Connection c = connection()) {
            if (key.equals("///GetAccess")) return getAccess(c, user, str(cab.get("Password")));
            if (user.isEmpty() || !user.equals(tokens.get(str(cab.get("Token")))))
                throw new Refusal("Sesión no válida: inicie sesión nuevamente.");
            String where = clauses(np);
            switch (key) {
                case "///GetWhatsappMensaje": {
                    List<Map<String, Object>> r = rows(c, "SELECT gcfg_val FROM gconfiguracion WHERE gcfg_cla = ?", "WhatsappMensaje");
                    if (r.isEmpty() || str(r.get(0).get("gcfg_val")).isEmpty())
                        throw new Refusal("No hay mensaje de WhatsApp configurado.");
                    return str(r.get(0).get("gcfg_val"));
                }
                case "Generales/Sucursales/Registro/FillRecord": {
                    List<Map<String, Object>> r = rows(c, "SELECT gsuc_cod, gsuc_nom, gsuc_cal, gsuc_ciu, gsuc_tel1 FROM gsucursales" + where);
                    if (r.isEmpty()) throw new Refusal("No se encontró la sucursal.");
                    return Json.write(obj("Código", r.get(0).get("gsuc_cod"), "Nombre", r.get(0).get("gsuc_nom"),
                            "Calle", str(r.get(0).get("gsuc_cal")), "Ciudad", str(r.get(0).get("gsuc_ciu")),
                            "Teléfono1", str(r.get(0).get("gsuc_tel1"))));
                }
                case "Inventarios/Artículos/Colección/FillRecordsForFindRecord":
                    return Json.write(articles(c, par, where));
                case "Inventarios/Artículos/Registro/FillRecord": {
                    List<Object> r = articles(c, par, where);
                    if (r.isEmpty()) throw new Refusal("No se encontró el artículo.");
                    return Json.write(r.get(0));
                }
                case "Inventarios/Series/Colección/FillRecordsForFindRecord": {
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> r : rows(c, "SELECT iser_art, iser_ser, iser_suc FROM iseries" + where))
                        out.add(obj("Artículo", r.get("iser_art"), "Serie", r.get("iser_ser"), "EnSucursal", str(r.get("iser_suc"))));
                    return Json.write(out);
                }
                case "Ventas/Clientes/Colección/FillRecords": {
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> r : rows(c, "SELECT vcli_cod, vcli_nom_fis, vcli_nom_com, vcli_lis, vcli_tel1 FROM vclientes" + where))
                        out.add(obj("Código", r.get("vcli_cod"), "NombreFiscal", r.get("vcli_nom_fis"),
                                "NombreComercial", str(r.get("vcli_nom_com")), "ListaDePrecios", r.get("vcli_lis"),
                                "Teléfono1", str(r.get("vcli_tel1"))));
                    return Json.write(out);
                }
                case "Ventas/Documentos/Colección/FillRecords": {
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> r : rows(c, "SELECT vdoc_fol, vdoc_cli, vcli_nom_fis, vdoc_tot FROM vdocumentos"
                            + " LEFT JOIN vclientes ON vcli_cod = vdoc_cli" + where))
                        out.add(obj("Folio", r.get("vdoc_fol"), "Cliente", obj("Código", r.get("vdoc_cli"),
                                "NombreFiscal", str(r.get("vcli_nom_fis"))), "Total", r.get("vdoc_tot")));
                    return Json.write(out);
                }
                case "PuntoDeVentas/Documentos/Registro/AddRecord":
                    return addSale(c, par, req.get("Registro"));
                default:
                    throw new Refusal("Instrucción no reconocida: " + key + ".");
            }
        }
    }

    private String getAccess(Connection c, String user, String password) throws Exception {
        List<Map<String, Object>> r = rows(c, "SELECT gusu_nom, gusu_suc FROM gusuarios WHERE gusu_cod = ? AND gusu_pas = ?", user, password);
        if (user.isEmpty() || r.isEmpty()) throw new Refusal("Usuario o contraseña incorrectos.");
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return Json.write(obj("Token", token, "Nombre", r.get(0).get("gusu_nom"), "Sucursal", str(r.get(0).get("gusu_suc"))));
    }

    /** Articles with their stock at Parametros.Sucursal and price in Parametros.ListaDePrecios (0 when absent). */
    private List<Object> articles(Connection c, Map<String, Object> par, String where) throws Exception {
        Object list = par.get("ListaDePrecios");
        if (list != null && str(list).isEmpty()) list = null;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows(c, "SELECT iart_cod, iart_nom, COALESCE(iexi_exi, 0) AS exi, COALESCE(ilpr_pre, 0) AS pre,"
                + " COALESCE(ilpr_net, 0) AS net, iart_cos, iart_uni, iart_ser FROM iarticulos"
                + " LEFT JOIN iexistencias ON iexi_art = iart_cod AND iexi_suc = ?"
                + " LEFT JOIN ilistadeprecios ON ilpr_art = iart_cod AND ilpr_lis = CAST(? AS INT)" + where,
                need(par, "Sucursal"), list == null ? null : str(list)))
            out.add(obj("Código", r.get("iart_cod"), "Nombre", r.get("iart_nom"), "ExistenciaUV", r.get("exi"),
                    "Precio", r.get("pre"), "PrecioNeto", r.get("net"), "Costo", r.get("iart_cos"),
                    "UnidadDeVenta", r.get("iart_uni"), "ControlDeSeries", r.get("iart_ser")));
        return out;
    }

    /** Stores a point-of-sale note in one transaction; returns its folio. */
    private String addSale(Connection c, Map<String, Object> par, Object registro) throws Exception {
        String suc = need(par, "Sucursal");
        Map<String, Object> rem = map(par.get("Remisión"));
        Map<String, Object> reg = map(registro instanceof String s && !s.isBlank() ? Json.parse(s) : registro);
        List<Object> lines = list(par.get("Renglones")), series = list(par.get("NúmerosDeSerie"));
        String client = str(map(rem.get("Cliente")).get("Código")), date = str(rem.get("Fecha"));
        if (lines.isEmpty()) throw new Refusal("La venta no tiene renglones.");
        if (date.isEmpty()) throw new Refusal("La remisión no tiene fecha.");
        c.setAutoCommit(false);
        try {
            if (rows(c, "SELECT gsuc_cod FROM gsucursales WHERE gsuc_cod = ?", suc).isEmpty())
                throw new Refusal("La sucursal " + suc + " no existe.");
            if (rows(c, "SELECT vcli_cod FROM vclientes WHERE vcli_cod = ?", client).isEmpty())
                throw new Refusal("El cliente " + client + " no existe.");
            int folio = ((Number) rows(c, "SELECT COALESCE(MAX(vdoc_fol), 0) + 1 AS f FROM vdocumentos WHERE vdoc_suc = ?", suc)
                    .get(0).get("f")).intValue();
            BigDecimal total = BigDecimal.ZERO;
            for (Object o : lines) total = total.add(dec(map(o).get("Total")));
            Object cash = reg.get("PagoEfectivo") == null ? null : dec(reg.get("PagoEfectivo"));
            update(c, "INSERT INTO vdocumentos (vdoc_suc, vdoc_fol, vdoc_tip, vdoc_sta, vdoc_fch, vdoc_cli, vdoc_ven, vdoc_caj,"
                    + " vdoc_tot, vdoc_efe) VALUES (?, ?, 3, 'A', ?, ?, ?, ?, ?, ?)", suc, folio, date, client,
                    str(map(rem.get("Vendedor")).get("Código")), str(reg.get("Caja")), total.setScale(2, RoundingMode.HALF_UP), cash);
            int n = 0;
            for (Object o : lines) {
                Map<String, Object> l = map(o);
                String art = str(l.get("Artículo"));
                BigDecimal qty = dec(l.get("Cantidad"));
                n++;
                if (rows(c, "SELECT iart_cod FROM iarticulos WHERE iart_cod = ?", art).isEmpty())
                    throw new Refusal("El artículo " + art + " no existe.");
                if (qty.signum() <= 0) throw new Refusal("La cantidad del artículo " + art + " no es válida.");
                if (update(c, "UPDATE iexistencias SET iexi_exi = iexi_exi - ? WHERE iexi_art = ? AND iexi_suc = ? AND iexi_exi >= ?",
                        qty, art, suc, qty) == 0)
                    throw new Refusal("Existencia insuficiente del artículo " + art + " en la sucursal " + suc + ".");
                update(c, "INSERT INTO vrenglones (vren_suc, vren_fol, vren_ren, vren_art, vren_des, vren_can, vren_uni, vren_sub_uni,"
                        + " vren_sub_tot, vren_tot, vren_cos_uni, vren_cos_tot) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        suc, folio, l.get("Renglón") == null ? n : dec(l.get("Renglón")).intValue(), art,
                        str(l.get("Descripción")), qty, str(l.get("Unidad")), dec(l.get("SubTotalUnitario")),
                        dec(l.get("SubTotalTotal")), dec(l.get("Total")), dec(l.get("CostoUnitario")), dec(l.get("CostoTotal")));
            }
            for (Object o : series) {
                String art = str(map(o).get("Artículo")), serie = str(map(o).get("Serie"));
                if (update(c, "UPDATE iseries SET iser_suc = NULL WHERE iser_art = ? AND iser_ser = ? AND iser_suc = ?", art, serie, suc) == 0)
                    throw new Refusal("La serie " + serie + " del artículo " + art + " no está en la sucursal " + suc + ".");
            }
            c.commit();
            return String.valueOf(folio);
        } catch (Exception e) {
            c.rollback();
            throw e;
        }
    }

    // ---- SQL helpers ----

    /** The app's Where and OrderBy, run as given. */
    private static String clauses(Map<String, Object> np) {
        String where = str(np.get("Where")).trim(), order = str(np.get("OrderBy")).trim();
        return (where.isEmpty() ? "" : " WHERE (" + where + ")") + (order.isEmpty() ? "" : " ORDER BY " + order);
    }

    private static List<Map<String, Object>> rows(Connection c, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<Map<String, Object>> out = new ArrayList<>();
            while (rs.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) row.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
                out.add(row);
            }
            return out;
        }
    }

    private static int update(Connection c, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, params)) {
            return ps.executeUpdate();
        }
    }

    private static PreparedStatement prepare(Connection c, String sql, Object... params) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
        return ps;
    }

    // ---- Value helpers ----

    private static String need(Map<String, Object> par, String key) throws Refusal {
        String value = str(par.get(key));
        if (value.isEmpty()) throw new Refusal("Falta el parámetro " + key + ".");
        return value;
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static BigDecimal dec(Object o) {
        return o == null || str(o).isBlank() ? BigDecimal.ZERO : new BigDecimal(str(o).trim());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** Minimal JSON: objects to LinkedHashMap, arrays to ArrayList, numbers to Long or BigDecimal. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i < p.s.length()) throw p.error("fin del texto esperado");
            return v;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON no válido: " + what + " en la posición " + i + ".");
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean eat(char ch) {
            ws();
            if (i < s.length() && s.charAt(i) == ch) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char ch) {
            if (!eat(ch)) throw error("se esperaba '" + ch + "'");
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error("valor esperado");
            char ch = s.charAt(i);
            if (eat('{')) {
                Map<String, Object> m = new LinkedHashMap<>();
                if (eat('}')) return m;
                do {
                    ws();
                    if (i >= s.length() || s.charAt(i) != '"') throw error("nombre esperado");
                    String k = string();
                    expect(':');
                    m.put(k, value());
                } while (eat(','));
                expect('}');
                return m;
            }
            if (eat('[')) {
                List<Object> l = new ArrayList<>();
                if (eat(']')) return l;
                do l.add(value()); while (eat(','));
                expect(']');
                return l;
            }
            if (ch == '"') return string();
            for (String w : new String[] {"true", "false", "null"})
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w);
                }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            try {
                return n.matches("-?\\d{1,18}") ? (Object) Long.valueOf(n) : new BigDecimal(n);
            } catch (NumberFormatException e) {
                i = start;
                throw error("valor inesperado");
            }
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (true) {
                if (i >= s.length()) throw error("texto sin cerrar");
                char ch = s.charAt(i++);
                if (ch == '"') return b.toString();
                if (ch != '\\') {
                    b.append(ch);
                    continue;
                }
                if (i >= s.length()) throw error("escape incompleto");
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'n': b.append('\n'); break;
                    case 'r': b.append('\r'); break;
                    case 't': b.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw error("escape incompleto");
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: b.append(e); // " \ /
                }
            }
        }

        /** Writes JSON; '<', '>' and '&' are escaped so the text can sit raw inside XML. */
        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(b, o);
                    sep = ",";
                }
                b.append(']');
            } else if (v instanceof Boolean) {
                b.append(v);
            } else if (v instanceof BigDecimal) {
                BigDecimal d = ((BigDecimal) v).stripTrailingZeros();
                b.append((d.scale() < 0 ? d.setScale(0) : d).toPlainString());
            } else if (v instanceof Number) {
                b.append(v);
            } else {
                b.append('"');
                for (char ch : v.toString().toCharArray()) {
                    if (ch == '"' || ch == '\\') b.append('\\').append(ch);
                    else if (ch == '\n') b.append("\\n");
                    else if (ch == '\r') b.append("\\r");
                    else if (ch == '\t') b.append("\\t");
                    else if (ch < 0x20 || ch == '<' || ch == '>' || ch == '&') b.append(String.format("\\u%04x", (int) ch));
                    else b.append(ch);
                }
                b.append('"');
            }
        }
    }
}
