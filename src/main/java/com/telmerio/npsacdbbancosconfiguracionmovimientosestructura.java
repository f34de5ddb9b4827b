/*
 * Holds one configuration record with an abbreviation, a name and three integer fields, and
 * exports it as a keyed Map. _initialize binds the shared BA context through innerInitialize and
 * resets each field. _serializar then copies the current values under fixed capitalized keys.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbbancosconfiguracionmovimientosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbbancosconfiguracionmovimientosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // The globals reset runs on every innerInitialize call, in shell mode by reflection and
        // otherwise as a named event raised through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbbancosconfiguracionmovimientosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _abreviatura = "";
public int _código = 0;
public String _nombre = "";
public int _reporte = 0;
public int _tipo = 0;
public String  _class_globals() throws Exception{
_abreviatura = "";
_código = 0;
_nombre = "";
_reporte = 0;
_tipo = 0;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_abreviatura = "";
_código = 0;
_nombre = "";
_reporte = 0;
_tipo = 0;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _estructura = null;
_estructura = new anywheresoftware.b4a.objects.collections.Map();
_estructura.Initialize();
_estructura.Put((Object)("Abreviatura"),(Object)(_abreviatura));
// Integer fields such as código, reporte and tipo are boxed as Integer values, so readers of the
// map get numbers, not strings; a fresh object yields 0 for each.
_estructura.Put((Object)("Código"),(Object)(_código));
_estructura.Put((Object)("Nombre"),(Object)(_nombre));
_estructura.Put((Object)("Reporte"),(Object)(_reporte));
_estructura.Put((Object)("Tipo"),(Object)(_tipo));
return _estructura;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Every sub lookup ends as not found after the sender is recorded.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
