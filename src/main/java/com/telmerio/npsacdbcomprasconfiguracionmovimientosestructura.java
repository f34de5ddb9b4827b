/*
 * Holds one purchase configuration record with an abbreviation, a name and three integer fields,
 * and exports them as a Map. _initialize must come before _serializar so that innerInitialize has
 * bound the BA. The values stay at empty and 0 until a caller sets them.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomprasconfiguracionmovimientosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomprasconfiguracionmovimientosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is looked up and invoked by reflection; otherwise ba raises
        // it as an event by name.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbcomprasconfiguracionmovimientosestructura.class).invoke(this, new Object[] {null});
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
// Código is an int here, boxed as Integer, while the rubro and giro records keep their code as a
// string, so readers must not assume one type for Código keys.
_estructura.Put((Object)("Código"),(Object)(_código));
_estructura.Put((Object)("Nombre"),(Object)(_nombre));
_estructura.Put((Object)("Reporte"),(Object)(_reporte));
_estructura.Put((Object)("Tipo"),(Object)(_tipo));
return _estructura;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
