/*
 * Holds a key/value map of parameters and can hand out a copy of it. Initialization sets up the
 * runtime binding and runs the globals routine, which creates the map object, and then initializes
 * that map. The copy method reads whatever map that sequence leaves in place.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class negoprosacwsjsonparametros extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the method table is loaded from the class once, when the first
     * instance builds its runtime, and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.negoprosacwsjsonparametros");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This runs on every call, not only the first, so calling _initialize again replaces
        // _values with a fresh map and drops earlier entries.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", garnerel.sac.ventas.negoprosacwsjsonparametros.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _values = null;
public b4a.example.dateutils _dateutils = null;
public garnerel.sac.ventas.main _main = null;
public garnerel.sac.ventas.csistema _csistema = null;
public garnerel.sac.ventas.starter _starter = null;
public garnerel.sac.ventas.whatsapp _whatsapp = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_values = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_values.Initialize();
return "";
}
// Returns a new map holding the same keys and values
public anywheresoftware.b4a.objects.collections.Map  _copyvalues() throws Exception{
anywheresoftware.b4a.objects.collections.Map _newvalues = null;
int _i = 0;
String _k = "";
_newvalues = new anywheresoftware.b4a.objects.collections.Map();
_newvalues.Initialize();
{
// The bound is taken once, before the loop. An empty map gives -1, so the body never runs and an
// empty, initialized map is returned.
final int limit4 = _values.Keys().getSize()-1;
for (_i = 0; _i <= limit4; _i++) {
// Keys are turned into strings before lookup, and each value is put as Get returned it.
_k = BA.ObjectToString(_values.Keys().Get(_i));
_newvalues.Put(_k,_values.Get(_k));
 }
}
return _newvalues;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
