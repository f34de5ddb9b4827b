/*
 * Records one movement of a serialized article. It holds an origin and a destination, each given
 * by branch, module, folio, an int type and a special field, plus a code, a date and the article
 * and serial. _initialize binds the BA context and clears all fourteen fields. _serializar writes
 * every one of them into a new Map under capitalised keys, with origin and destination entries
 * named in parallel, e.g. "OrigenFolio" and "DestinoFolio".
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosserieshistoricoestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosserieshistoricoestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosserieshistoricoestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
  public String _artículo = "";
public int _código = 0;
public String _destinoespecial = "";
public String _destinofolio = "";
public String _destinomódulo = "";
public String _destinosucursal = "";
/**
 * The origin and destination types are ints and go out as Integer. Every other origin and
 * destination part is a string.
 */
public int _destinotipo = 0;
/**
 * The date is kept as a plain string. _serializar passes it on without parsing or formatting, so
 * its layout is whatever the caller stored.
 */
public String _fecha = "";
public String _origenespecial = "";
public String _origenfolio = "";
public String _origenmódulo = "";
public String _origensucursal = "";
public int _origentipo = 0;
public String _serie = "";
public String  _class_globals() throws Exception{
_artículo = "";
_código = 0;
_destinoespecial = "";
_destinofolio = "";
_destinomódulo = "";
_destinosucursal = "";
_destinotipo = 0;
_fecha = "";
_origenespecial = "";
_origenfolio = "";
_origenmódulo = "";
_origensucursal = "";
_origentipo = 0;
_serie = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Must come before the resets. After this call all string fields are empty and the code and both
// types are 0.
innerInitialize(_ba);
_artículo = "";
_código = 0;
_destinoespecial = "";
_destinofolio = "";
_destinomódulo = "";
_destinosucursal = "";
_destinotipo = 0;
_fecha = "";
_origenespecial = "";
_origenfolio = "";
_origenmódulo = "";
_origensucursal = "";
_origentipo = 0;
_serie = "";
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Fourteen distinct keys follow, one per field. A field added to the class is missing from the
// output until a matching Put is added here.
_m.Initialize();
_m.Put((Object)("Artículo"),(Object)(_artículo));
_m.Put((Object)("Código"),(Object)(_código));
_m.Put((Object)("DestinoEspecial"),(Object)(_destinoespecial));
_m.Put((Object)("DestinoFolio"),(Object)(_destinofolio));
_m.Put((Object)("DestinoMódulo"),(Object)(_destinomódulo));
_m.Put((Object)("DestinoSucursal"),(Object)(_destinosucursal));
_m.Put((Object)("DestinoTipo"),(Object)(_destinotipo));
_m.Put((Object)("Fecha"),(Object)(_fecha));
_m.Put((Object)("OrigenEspecial"),(Object)(_origenespecial));
_m.Put((Object)("OrigenFolio"),(Object)(_origenfolio));
_m.Put((Object)("OrigenMódulo"),(Object)(_origenmódulo));
_m.Put((Object)("OrigenSucursal"),(Object)(_origensucursal));
_m.Put((Object)("OrigenTipo"),(Object)(_origentipo));
_m.Put((Object)("Serie"),(Object)(_serie));
return _m;
}
// Only records the sender; this class has no subs to dispatch by name.
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
