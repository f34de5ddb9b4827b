/*
 * Names a price list by its numeric code, with a margin and a type, and exports these as a Map.
 * _initialize binds the BA context through innerInitialize and resets the four fields. _serializar
 * copies them under "Código", "Margen", "Nombre" and "Tipo".
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventarioslistadepreciosnombresestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared across instances. It is loaded by reflection when the first instance initializes and
     * reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventarioslistadepreciosnombresestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventarioslistadepreciosnombresestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
  public int _código = 0;
/**
 * Float value serialized as Float, unlike the int code and type, which go out as Integer.
 */
public float _margen = 0f;
public String _nombre = "";
public int _tipo = 0;
public String  _class_globals() throws Exception{
_código = 0;
_margen = 0f;
_nombre = "";
_tipo = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Context binding must precede the resets, because the globals step it triggers runs before them
// and its values are then replaced.
innerInitialize(_ba);
_código = 0;
_margen = 0f;
_nombre = "";
_tipo = 0;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Código"),(Object)(_código));
_m.Put((Object)("Margen"),(Object)(_margen));
_m.Put((Object)("Nombre"),(Object)(_nombre));
_m.Put((Object)("Tipo"),(Object)(_tipo));
return _m;
}
// Only records the sender; this class has no subs to dispatch by name.
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
