/*
 * Holds stock figures for one article at one branch and exports them as a Map. _initialize binds
 * the BA context and clears all six fields. Callers then set fields directly and call _serializar.
 * Each call builds a new Map, so changing a field later leaves a Map that was already returned
 * unchanged.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosexistenciasestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static and filled lazily by the first instance's innerInitialize, then passed to each later
     * BA this class creates.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosexistenciasestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosexistenciasestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
  public String _artículo = "";
/**
 * Whole-number count, serialized as Integer, while the three stock quantities go out as Float.
 */
public int _díasagarantizar = 0;
public float _existencia = 0f;
public float _existenciamáxima = 0f;
public float _existenciamínima = 0f;
public String _sucursal = "";
public String  _class_globals() throws Exception{
_artículo = "";
_díasagarantizar = 0;
_existencia = 0f;
_existenciamáxima = 0f;
_existenciamínima = 0f;
_sucursal = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Must run before the resets so the BA exists. The resets then make zero and empty strings the
// starting state, whatever the globals step left.
innerInitialize(_ba);
_artículo = "";
_díasagarantizar = 0;
_existencia = 0f;
_existenciamáxima = 0f;
_existenciamínima = 0f;
_sucursal = "";
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Artículo"),(Object)(_artículo));
// The key is "DíasAGarantizar", with mixed case and an accent, not the lower-case field name.
_m.Put((Object)("DíasAGarantizar"),(Object)(_díasagarantizar));
_m.Put((Object)("Existencia"),(Object)(_existencia));
_m.Put((Object)("ExistenciaMáxima"),(Object)(_existenciamáxima));
_m.Put((Object)("ExistenciaMínima"),(Object)(_existenciamínima));
_m.Put((Object)("Sucursal"),(Object)(_sucursal));
return _m;
}
// Only records the sender; this class has no subs to dispatch by name.
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
