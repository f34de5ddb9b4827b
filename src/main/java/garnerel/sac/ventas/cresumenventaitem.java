/*
 * Holds one line of a sale summary: a count, a Map for the article record and a List for its
 * series. _initialize prepares both collections so that callers can fill them.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

/**
 * A row of the sale summary: the quantity, the article record and the series chosen for it.
 */
public class cresumenventaitem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA and caches the class's sub table on the first call only. It then runs
     * _class_globals, which replaces _articulo and _series with new collection objects on each
     * call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.cresumenventaitem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", garnerel.sac.ventas.cresumenventaitem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _cantidad = 0;
public anywheresoftware.b4a.objects.collections.Map _articulo = null;
public anywheresoftware.b4a.objects.collections.List _series = null;
public b4a.example.dateutils _dateutils = null;
public garnerel.sac.ventas.main _main = null;
public garnerel.sac.ventas.csistema _csistema = null;
public garnerel.sac.ventas.starter _starter = null;
public garnerel.sac.ventas.whatsapp _whatsapp = null;
public garnerel.sac.ventas.b4xpages _b4xpages = null;
public garnerel.sac.ventas.b4xcollections _b4xcollections = null;
public garnerel.sac.ventas.httputils2service _httputils2service = null;
public garnerel.sac.ventas.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
// These new wrappers are not yet initialized. _initialize initializes them after this method has
// run.
_cantidad = 0;
_articulo = new anywheresoftware.b4a.objects.collections.Map();
_series = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// This must run after innerInitialize, because _class_globals creates the wrappers that are
// initialized here. Calling it again leaves an empty item with a count of 0.
_cantidad = 0;
_articulo.Initialize();
_series.Initialize();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
