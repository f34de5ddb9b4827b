/*
 * Holds the instruction part of a request: a module, a class, up to three subclasses and a
 * function, together with the numeric instruction codes a caller can choose from.
 * _selectinstruction translates one code into those names. It writes into the instruction part of
 * the request held at csistema._system, not into the object it is called on. _tomap turns the six
 * names into a map with Spanish keys for the JSON request.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class negoprosacwsjsoninstrucciones extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.negoprosacwsjsoninstrucciones");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", negoprosacwsjsoninstrucciones.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _module = "";
public String _classname = "";
public String _subclass1 = "";
public String _subclass2 = "";
public String _subclass3 = "";
public String _function = "";
/**
 * These codes get their values in _class_globals, which innerInitialize runs, not in these
 * declarations. _initialize clears only the six name strings and leaves the codes as
 * _class_globals set them.
 */
public int _ins_getacceso = 0;
public int _ins_getwhatsappmensaje = 0;
public int _ins_getsucursal = 0;
public int _ins_getinventario = 0;
public int _ins_getarticulo = 0;
public int _ins_getseries = 0;
public int _ins_getclientes = 0;
public int _ins_adddocumentopvta = 0;
public int _ins_getdocumentosventas = 0;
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
_module = "";
_classname = "";
_subclass1 = "";
_subclass2 = "";
_subclass3 = "";
_function = "";
_ins_getacceso = 0;
_ins_getwhatsappmensaje = 1;
_ins_getsucursal = 100;
_ins_getinventario = 102;
_ins_getarticulo = 103;
_ins_getseries = 104;
_ins_getclientes = 105;
_ins_adddocumentopvta = 200;
_ins_getdocumentosventas = 201;
return "";
}
// fills the shared request's instructions for the given instruction code
public String  _selectinstruction(int _modo) throws Exception{
// Resetting first keeps names from an earlier selection out of this one. For example, after code
// 103 set the subclass to Registro, choosing code 0 would otherwise still send Registro.
// csistema._system and its instruction part must exist before this call.
csistema._system._instructions._initialize(ba);
// switchObjectToInt returns the position of _modo in the listed codes, so the cases are numbered 0
// to 8 in list order rather than by code value. For example, 103 is at position 4, which gives
// Inventarios, Artículos, Registro and FillRecord. A code not in the list reaches default and
// leaves every name empty.
switch (BA.switchObjectToInt(_modo,_ins_getacceso,_ins_getwhatsappmensaje,_ins_getsucursal,_ins_getinventario,_ins_getarticulo,_ins_getseries,_ins_getclientes,_ins_adddocumentopvta,_ins_getdocumentosventas)) {
// Codes 0 and 1 set only the function name; the module, class and subclasses stay empty.
case 0: {
csistema._system._instructions._function = "GetAccess";
 break; }
case 1: {
csistema._system._instructions._function = "GetWhatsappMensaje";
 break; }
case 2: {
csistema._system._instructions._module = "Generales";
csistema._system._instructions._classname = "Sucursales";
csistema._system._instructions._subclass1 = "Registro";
csistema._system._instructions._function = "FillRecord";
 break; }
case 3: {
csistema._system._instructions._module = "Inventarios";
csistema._system._instructions._classname = "Artículos";
csistema._system._instructions._subclass1 = "Colección";
csistema._system._instructions._function = "FillRecordsForFindRecord";
 break; }
case 4: {
csistema._system._instructions._module = "Inventarios";
csistema._system._instructions._classname = "Artículos";
csistema._system._instructions._subclass1 = "Registro";
csistema._system._instructions._function = "FillRecord";
 break; }
case 5: {
csistema._system._instructions._module = "Inventarios";
csistema._system._instructions._classname = "Series";
csistema._system._instructions._subclass1 = "Colección";
csistema._system._instructions._function = "FillRecordsForFindRecord";
 break; }
case 6: {
csistema._system._instructions._module = "Ventas";
csistema._system._instructions._classname = "Clientes";
csistema._system._instructions._subclass1 = "Colección";
csistema._system._instructions._function = "FillRecords";
 break; }
case 7: {
csistema._system._instructions._module = "PuntoDeVentas";
csistema._system._instructions._classname = "Documentos";
csistema._system._instructions._subclass1 = "Registro";
csistema._system._instructions._function = "AddRecord";
 break; }
case 8: {
csistema._system._instructions._module = "Ventas";
csistema._system._instructions._classname = "Documentos";
csistema._system._instructions._subclass1 = "Colección";
csistema._system._instructions._function = "FillRecords";
 break; }
default: {
 break; }
}
;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_module = "";
_classname = "";
_subclass1 = "";
_subclass2 = "";
_subclass3 = "";
_function = "";
return "";
}
/**
 * All six names go in as strings, empty ones included. No case of _selectinstruction sets
 * SubClase2 or SubClase3, so they stay empty unless a caller assigns them.
 */
public anywheresoftware.b4a.objects.collections.Map  _tomap() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("Modulo",_module);
_map.Put("Clase",_classname);
_map.Put("SubClase1",_subclass1);
_map.Put("SubClase2",_subclass2);
_map.Put("SubClase3",_subclass3);
_map.Put("Funcion",_function);
return _map;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
