/*
 * Holds a code and name pair as two string fields and exposes them as a two-entry Map through
 * _serializar. _initialize first binds the BA and runs Class_Globals, then clears both fields to
 * empty strings. Any values set before that call are lost.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbventasconfiguraciontiposestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    // Sets up the BA instance and runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        // The null check keeps the existing BA when _initialize is called more than once. The
        // static htSubs table is filled only by the first instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbventasconfiguraciontiposestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbventasconfiguraciontiposestructura.class).invoke(this, new Object[] {null});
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
 * The keys Código and Nombre carry accents and capitals exactly as written, so readers of the Map
 * must use the same spelling. An unset object yields two empty strings.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _valores = null;
_valores = new anywheresoftware.b4a.objects.collections.Map();
_valores.Initialize();
_valores.Put((Object)("Código"),(Object)(_código));
_valores.Put((Object)("Nombre"),(Object)(_nombre));
return _valores;
}
/**
 * Returns SubNotFound for every sub name after recording the sender, so this class answers no sub
 * calls itself.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
