/*
 * Pairs an article with a serial number and the branch holding it, and exports the three strings
 * as a Map. All fields are strings that default to empty. _serializar puts them in unchanged, so
 * an unset field appears as an empty string instead of being left out.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosseriesestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosseriesestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosseriesestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
  public String _artículo = "";
public String _serie = "";
/**
 * Serialized under "EnSucursal". It is the only one of the three keys whose spelling differs from
 * the field name by more than its first letter.
 */
public String _ensucursal = "";
public String  _class_globals() throws Exception{
_artículo = "";
_serie = "";
_ensucursal = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Binds the BA, then clears all three strings to empty.
innerInitialize(_ba);
_artículo = "";
_serie = "";
_ensucursal = "";
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Artículo"),(Object)(_artículo));
_m.Put((Object)("Serie"),(Object)(_serie));
// Order of the Put calls does not affect lookups; each key is distinct, so none overwrites
// another.
_m.Put((Object)("EnSucursal"),(Object)(_ensucursal));
return _m;
}
// Only records the sender; this class has no subs to dispatch by name.
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
