/*
 * Holds two purchase settings, an integer and a flag, as a B4A class object and turns them into a
 * key/value Map. _initialize binds the object to a BA context and resets both fields to 0 and
 * false, and _serializar then copies their current values into a new Map under the keys
 * ModificarCosto and SolicitarDocumentos.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomprasconfiguracionparametrosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize fills it through loadHtSubs, and
     * later instances reuse the same table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomprasconfiguracionparametrosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        // Sits outside the ba null check, so every _initialize call resets the fields through
        // class_globals, by reflection in shell mode and by raiseEvent2 otherwise.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telmerio.npsacdbcomprasconfiguracionparametrosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _modificarcosto = 0;
public boolean _solicitardocumentos = false;
public String  _class_globals() throws Exception{
_modificarcosto = 0;
_solicitardocumentos = false;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_modificarcosto = 0;
_solicitardocumentos = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Each call returns a new Map, so changing the result does not touch the fields; for example,
 * _modificarcosto 3 is stored as the boxed Integer 3.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = new anywheresoftware.b4a.objects.collections.Map();
_mapa.Initialize();
_mapa.Put((Object)("ModificarCosto"),(Object)(_modificarcosto));
_mapa.Put((Object)("SolicitarDocumentos"),(Object)(_solicitardocumentos));
return _mapa;
}
/**
 * Keeps the sender in BA.senderHolder and always answers SubNotFound, so no sub is run by name
 * through this object.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
