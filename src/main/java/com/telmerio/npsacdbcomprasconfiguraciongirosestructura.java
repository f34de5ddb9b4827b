/*
 * Holds a record with a string code and a string name and exports them as a two-entry Map under
 * Código and Nombre. The caller must call _initialize before use so the BA context exists and both
 * values are reset to empty strings.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomprasconfiguraciongirosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The first _initialize on an instance creates its BA; the static method table is filled
        // once for all instances.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomprasconfiguraciongirosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbcomprasconfiguraciongirosestructura.class).invoke(this, new Object[] {null});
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
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _estructura = null;
_estructura = new anywheresoftware.b4a.objects.collections.Map();
_estructura.Initialize();
// Both values go in as strings, so a fresh object yields empty strings for both keys.
_estructura.Put((Object)("Código"),(Object)(_código));
_estructura.Put((Object)("Nombre"),(Object)(_nombre));
return _estructura;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
