/*
 * Assembles one request to a SOAP web service: a header, an instruction part, query options,
 * parameters and a record are gathered into a map, turned into JSON text, and that text is wrapped
 * in a SOAP envelope. _initialize must run first, because it sets up the runtime and, through the
 * class_globals event, creates the four part objects that every other method uses. For each new
 * request, _initializerequest resets those parts and stores a token in the header. Callers then
 * fill the parts, call _tojson, and pass its result to _buildenvelope.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class negoprosacwsjsonclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * The runtime context is created only once per instance. The table of callable subs is static,
	 * so the first instance loads it and later instances share it. class_globals runs on every
	 * call, so initializing again replaces the part objects with new ones.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.negoprosacwsjsonclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", negoprosacwsjsonclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public garnerel.sac.ventas.negoprosacwsjsoncabecera _header = null;
public garnerel.sac.ventas.negoprosacwsjsoninstrucciones _instructions = null;
public garnerel.sac.ventas.negoprosacwsjsonnpparametros _npparameters = null;
public garnerel.sac.ventas.negoprosacwsjsonparametros _parameters = null;
public Object _record = null;
public b4a.example.dateutils _dateutils = null;
public garnerel.sac.ventas.main _main = null;
public garnerel.sac.ventas.csistema _csistema = null;
public garnerel.sac.ventas.starter _starter = null;
public garnerel.sac.ventas.whatsapp _whatsapp = null;
public garnerel.sac.ventas.b4xpages _b4xpages = null;
public garnerel.sac.ventas.b4xcollections _b4xcollections = null;
public garnerel.sac.ventas.httputils2service _httputils2service = null;
public garnerel.sac.ventas.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_header = new garnerel.sac.ventas.negoprosacwsjsoncabecera();
_instructions = new garnerel.sac.ventas.negoprosacwsjsoninstrucciones();
_npparameters = new garnerel.sac.ventas.negoprosacwsjsonnpparametros();
_parameters = new garnerel.sac.ventas.negoprosacwsjsonparametros();
_record = new Object();
return "";
}
/**
 * Returns a map with the full SOAP XML under "Envelope" and the action URI under "SOAPAction". The
 * JSON text, with &, < and > escaped for XML, replaces the #NPJSon# placeholder inside the JSon element.
 */
public anywheresoftware.b4a.objects.collections.Map  _buildenvelope(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.Map _envelope = null;
String _xml = "";
String _quote = "";
_envelope = new anywheresoftware.b4a.objects.collections.Map();
_envelope.Initialize();
_xml = new StringBuilder().append("<?xml version='1.0' encoding='utf-8'?>").append("<soap:Envelope xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap='http://schemas.xmlsoap.org/soap/envelope/'>").toString()+"<soap:Body>";
_xml = _xml+"<Ejecutar xmlns='https://soap-service.example/sac/ws'>";
_xml = _xml+"<JSon>#NPJSon#</JSon>";
_xml = _xml+"</Ejecutar>";
_xml = _xml+"</soap:Body>";
_xml = _xml+"</soap:Envelope>";
// single quotes become double quotes before the JSON payload is inserted
_quote = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34));
_xml = _xml.replace("'",_quote);
// & must be escaped before < and >, or the & inside &lt; and &gt; would be escaped a second time;
// for example a<b&c becomes a&lt;b&amp;c.
_xml = _xml.replace("#NPJSon#",_json.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;"));
_envelope.Put("Envelope",_xml);
_envelope.Put("SOAPAction","https://soap-service.example/sac/ws/Ejecutar");
return _envelope;
}
/**
 * The part objects only exist after innerInitialize has raised class_globals, so each one can be
 * initialized with this object's context only after that call.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_header._initialize(ba);
_instructions._initialize(ba);
_npparameters._initialize(ba);
_parameters._initialize(ba);
_record = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Reuses the existing part objects instead of creating new ones, so a prior _initialize is
 * required. Every part is reset, and only the header keeps the given token.
 */
public String  _initializerequest(String _token) throws Exception{
_header._initialize(ba);
_header._token = _token;
_instructions._initialize(ba);
_npparameters._initialize(ba);
_parameters._initialize(ba);
_record = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * The five sections go under fixed Spanish keys. Parameters are taken through _copyvalues rather
 * than _tomap. The record is put as it is, so it is Null unless a caller set it after the last
 * reset.
 */
public String  _tojson() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("Cabecera",_header._tomap().getObject());
_map.Put("Instrucciones",_instructions._tomap().getObject());
_map.Put("NPParametros",_npparameters._tomap().getObject());
_map.Put("Parametros",_parameters._copyvalues().getObject());
_map.Put("Registro",_record);
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_map);
return _json.ToString();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
