/*
 * Holds a price for one article under a numbered price list and exports the three values as a Map.
 * Callers run _initialize with a parent BA, set the fields, then call _serializar, which returns a
 * fresh Map on each call.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventarioslistadepreciosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventarioslistadepreciosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventarioslistadepreciosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
  public String _artículo = "";
public int _código = 0;
/**
 * Kept as a float and serialized as Float, so decimal prices carry float rounding; 0.1f, for
 * example, is not exactly one tenth.
 */
public float _precio = 0f;
public String  _class_globals() throws Exception{
_artículo = "";
_código = 0;
_precio = 0f;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Binds the BA first. The resets then leave an empty article, code 0 and price 0.0.
innerInitialize(_ba);
_artículo = "";
_código = 0;
_precio = 0f;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Artículo"),(Object)(_artículo));
// The key "Código" carries an accent. The int field goes out as an Integer.
_m.Put((Object)("Código"),(Object)(_código));
_m.Put((Object)("Precio"),(Object)(_precio));
return _m;
}
// Only records the sender; this class has no subs to dispatch by name.
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
