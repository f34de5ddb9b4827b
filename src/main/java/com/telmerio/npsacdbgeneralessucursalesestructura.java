/*
 * Holds one branch record as fourteen public string fields and turns it into a key-value Map. A
 * caller runs _initialize first. It binds the runtime context through innerInitialize and then
 * blanks every field. _serializar then reads the fields and returns a fresh Map whose keys are
 * capitalized, accented names such as "CódigoPostal". The class exposes no subs by name, because
 * callSub answers every request with SubNotFound.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbgeneralessucursalesestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflection table of this class's subs, shared by every instance. The first instance to
     * initialize fills it, and each later BA is built with it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so a repeated _initialize call reuses
        // it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbgeneralessucursalesestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs class_globals once the context exists, through reflection in shell mode and as a
        // raised event otherwise.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbgeneralessucursalesestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _calle = "";
public String _ciudad = "";
public String _código = "";
public String _colonia = "";
public String _clienteparaconsignaciones = "";
public String _códigopostal = "";
public String _estado = "";
public String _municipio = "";
public String _nombre = "";
public String _númeroexterior = "";
public String _númerointerior = "";
public String _país = "";
public String _teléfono1 = "";
public String _teléfono2 = "";
public String _class_globals() throws Exception{
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_clienteparaconsignaciones = "";
_códigopostal = "";
_estado = "";
_municipio = "";
_nombre = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
_teléfono1 = "";
_teléfono2 = "";
return "";
}
/**
 * Call this before _serializar. It resets every field after innerInitialize, so any value set
 * before the call is lost.
 */
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_clienteparaconsignaciones = "";
_códigopostal = "";
_estado = "";
_municipio = "";
_nombre = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
_teléfono1 = "";
_teléfono2 = "";
return "";
}
/**
 * Builds a new Map on each call, so reassigning a field later does not change maps already
 * returned. For example, with only _nombre set to "Centro", the result has 14 entries: Nombre maps
 * to "Centro" and the other 13 keys map to empty strings.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
_res.Put((Object)("Calle"),(Object)(_calle));
_res.Put((Object)("Ciudad"),(Object)(_ciudad));
_res.Put((Object)("Código"),(Object)(_código));
_res.Put((Object)("Colonia"),(Object)(_colonia));
_res.Put((Object)("ClienteParaConsignaciones"),(Object)(_clienteparaconsignaciones));
_res.Put((Object)("CódigoPostal"),(Object)(_códigopostal));
_res.Put((Object)("Estado"),(Object)(_estado));
_res.Put((Object)("Municipio"),(Object)(_municipio));
_res.Put((Object)("Nombre"),(Object)(_nombre));
_res.Put((Object)("NúmeroExterior"),(Object)(_númeroexterior));
_res.Put((Object)("NúmeroInterior"),(Object)(_númerointerior));
_res.Put((Object)("País"),(Object)(_país));
_res.Put((Object)("Teléfono1"),(Object)(_teléfono1));
_res.Put((Object)("Teléfono2"),(Object)(_teléfono2));
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender, then reports the requested sub as not found whatever its name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
