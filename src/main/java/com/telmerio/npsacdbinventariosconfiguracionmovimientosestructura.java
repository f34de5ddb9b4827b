/*
 * Holds one inventory movement type and serializes it into a five-entry Map. Its fields are an
 * abbreviation, an integer code, a name, and integer report and type values. _initialize binds the
 * context through innerInitialize and zeroes the fields. The document record nests this map under
 * its "Tipo" key by calling this class's _serializar.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosconfiguracionmovimientosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosconfiguracionmovimientosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosconfiguracionmovimientosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _abreviatura = "";
/**
 * Unlike the branch and user records, the code here is an int, so it serializes as an Integer
 * rather than a string.
 */
public int _código = 0;
public String _nombre = "";
public int _reporte = 0;
public int _tipo = 0;
public String _class_globals() throws Exception{
_abreviatura = "";
_código = 0;
_nombre = "";
_reporte = 0;
_tipo = 0;
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
_abreviatura = "";
_código = 0;
_nombre = "";
_reporte = 0;
_tipo = 0;
return "";
}
/**
 * A fresh record yields Abreviatura "", Código 0, Nombre "", Reporte 0 and Tipo 0.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
_res.Put((Object)("Abreviatura"),(Object)(_abreviatura));
_res.Put((Object)("Código"),(Object)(_código));
_res.Put((Object)("Nombre"),(Object)(_nombre));
_res.Put((Object)("Reporte"),(Object)(_reporte));
_res.Put((Object)("Tipo"),(Object)(_tipo));
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
