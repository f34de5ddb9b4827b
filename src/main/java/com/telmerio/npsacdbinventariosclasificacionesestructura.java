/*
 * Holds one inventory classification, made of a string code, an integer day count and a name, and
 * exposes it as a Map. After _initialize has bound the runtime context and reset the fields,
 * _serializar emits the keys "Código", "DíasAGarantizar" and "Nombre". The item record
 * npsacdbinventariosarticulosestructura nests this map under its "Clasificación" key.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosclasificacionesestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosclasificacionesestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosclasificacionesestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _código = "";
/**
 * Plain int that is serialized as an Integer, 0 by default.
 */
public int _díasagarantizar = 0;
public String _nombre = "";
public String _class_globals() throws Exception{
_código = "";
_díasagarantizar = 0;
_nombre = "";
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
_código = "";
_díasagarantizar = 0;
_nombre = "";
return "";
}
/**
 * Returns a new three-entry map on every call, with no shared state between results.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
_res.Put((Object)("Código"),(Object)(_código));
_res.Put((Object)("DíasAGarantizar"),(Object)(_díasagarantizar));
_res.Put((Object)("Nombre"),(Object)(_nombre));
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
