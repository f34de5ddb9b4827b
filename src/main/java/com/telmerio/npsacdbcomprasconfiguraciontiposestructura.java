/*
 * Holds a code and a name as two strings in a B4A class object and exports them as a Map.
 * _initialize binds the object to its BA context and clears both strings, and _serializar copies
 * them into a new Map under Código and Nombre.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomprasconfiguraciontiposestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and filled once, by the first instance whose ba is still null; later instances reuse
     * it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomprasconfiguraciontiposestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        // Runs on every _initialize, not only the first one, so calling _initialize again clears
        // both strings.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telmerio.npsacdbcomprasconfiguraciontiposestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _código = "";
public String _nombre = "";
public String  _class_globals() throws Exception{
_código = "";
_nombre = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_código = "";
_nombre = "";
return "";
}
/**
 * The keys keep their accents, so readers of the Map must look up Código, not Codigo; an unset
 * object yields two empty strings.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = new anywheresoftware.b4a.objects.collections.Map();
_mapa.Initialize();
_mapa.Put((Object)("Código"),(Object)(_código));
_mapa.Put((Object)("Nombre"),(Object)(_nombre));
return _mapa;
}
/**
 * Records the sender and always returns SubNotFound, so no sub is dispatched through this path.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
