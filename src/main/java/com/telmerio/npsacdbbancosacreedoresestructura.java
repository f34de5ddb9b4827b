/*
 * Holds one creditor record as public fields and turns it into a keyed Map through _serializar. A
 * caller must call _initialize first. It runs innerInitialize, which binds the BA context and runs
 * _class_globals to create the nested rubro object, then initializes that object with the same
 * context. _serializar reads the current field values and nests the rubro's own map, so it
 * reflects whatever was assigned after initialization.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbbancosacreedoresestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by every instance: the first instance to initialize fills it by reflection
     * over the class, and later instances pass the cached map into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call per instance creates the BA; a repeated _initialize keeps the
        // existing context but still reruns the globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbbancosacreedoresestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbbancosacreedoresestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _calle = "";
public String _ciudad = "";
public String _código = "";
public String _colonia = "";
public String _códigopostal = "";
public String _estado = "";
public String _municipio = "";
public String _nombre = "";
public String _númeroexterior = "";
public String _númerointerior = "";
public String _país = "";
public com.telmerio.npsacdbbancosconfiguracionrubrosestructura _rubro = null;
public String _teléfono1 = "";
public String _teléfono2 = "";
public String  _class_globals() throws Exception{
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_códigopostal = "";
_estado = "";
_municipio = "";
_nombre = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
_rubro = new com.telmerio.npsacdbbancosconfiguracionrubrosestructura();
_teléfono1 = "";
_teléfono2 = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_códigopostal = "";
_estado = "";
_municipio = "";
_nombre = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
// Relies on _class_globals, run from innerInitialize, having created _rubro, which stays null
// until then; the child gets this object's ba, not the caller's _ba.
_rubro._initialize(ba);
_teléfono1 = "";
_teléfono2 = "";
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _estructura = null;
_estructura = new anywheresoftware.b4a.objects.collections.Map();
_estructura.Initialize();
_estructura.Put((Object)("Calle"),(Object)(_calle));
_estructura.Put((Object)("Ciudad"),(Object)(_ciudad));
_estructura.Put((Object)("Código"),(Object)(_código));
_estructura.Put((Object)("Colonia"),(Object)(_colonia));
_estructura.Put((Object)("CódigoPostal"),(Object)(_códigopostal));
_estructura.Put((Object)("Estado"),(Object)(_estado));
_estructura.Put((Object)("Municipio"),(Object)(_municipio));
_estructura.Put((Object)("Nombre"),(Object)(_nombre));
_estructura.Put((Object)("NúmeroExterior"),(Object)(_númeroexterior));
_estructura.Put((Object)("NúmeroInterior"),(Object)(_númerointerior));
_estructura.Put((Object)("País"),(Object)(_país));
// getObject stores the rubro's underlying map rather than its wrapper, so the result nests plain
// maps.
_estructura.Put((Object)("Rubro"),(Object)(_rubro._serializar().getObject()));
_estructura.Put((Object)("Teléfono1"),(Object)(_teléfono1));
_estructura.Put((Object)("Teléfono2"),(Object)(_teléfono2));
return _estructura;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and reports every sub name as not found, so this delegator handles no calls
// itself.
return BA.SubDelegator.SubNotFound;
}
}
