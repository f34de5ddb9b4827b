/*
 * Holds one user record, made of code, name, parameters and password strings, and converts it to a
 * Map. _initialize binds the runtime context via innerInitialize and empties the four fields.
 * _serializar then copies them into a new Map under the keys "Código", "Nombre", "Parámetros" and
 * "Contraseña", accents included, so readers must match those exact spellings.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbgeneralesusuariosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. The first one to initialize loads it by reflection, and later ones
     * reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbgeneralesusuariosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbgeneralesusuariosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _código = "";
public String _nombre = "";
public String _parámetros = "";
public String _contraseña = "";
public String _class_globals() throws Exception{
_código = "";
_nombre = "";
_parámetros = "";
_contraseña = "";
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
_código = "";
_nombre = "";
_parámetros = "";
_contraseña = "";
return "";
}
/**
 * Each call returns a fresh four-entry Map, and an untouched record yields four empty strings.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
_res.Put((Object)("Código"),(Object)(_código));
_res.Put((Object)("Nombre"),(Object)(_nombre));
_res.Put((Object)("Parámetros"),(Object)(_parámetros));
_res.Put((Object)("Contraseña"),(Object)(_contraseña));
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every requested sub as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
