/*
 * Holds a record made of a string code and a string name and exports them as a two-entry Map. The
 * creditor and document records in this package embed it and nest its map inside their own, so
 * changing its keys changes theirs too.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbbancosconfiguracionrubrosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbbancosconfiguracionrubrosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Resets code and name to empty strings before _initialize assigns them again, either by
        // reflection in shell mode or through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbbancosconfiguracionrubrosestructura.class).invoke(this, new Object[] {null});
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
// Keys keep their accented spelling, so a reader must look up Código exactly, not Codigo.
_estructura.Put((Object)("Código"),(Object)(_código));
_estructura.Put((Object)("Nombre"),(Object)(_nombre));
return _estructura;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
