/*
 * Holds a single integer parameter, validarsaldo, and exports it as a one-entry Map keyed
 * ValidarSaldo. _initialize must run first so the BA context exists, and it leaves the value at 0
 * until a caller assigns it.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbbancosconfiguracionparametrosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and filled once from the first instance's class methods; every later instance reuses
     * the same table instead of loading it again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbbancosconfiguracionparametrosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbbancosconfiguracionparametrosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _validarsaldo = 0;
public String  _class_globals() throws Exception{
_validarsaldo = 0;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_validarsaldo = 0;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _estructura = null;
_estructura = new anywheresoftware.b4a.objects.collections.Map();
_estructura.Initialize();
// The int is boxed, so for a fresh object the map holds ValidarSaldo mapped to the Integer 0.
_estructura.Put((Object)("ValidarSaldo"),(Object)(_validarsaldo));
return _estructura;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
