/*
 * Carries the outcome of a call: a success flag, a text message and an arbitrary payload object.
 * Initialization runs the globals routine first, which sets the payload to a new placeholder
 * object, and then overwrites all three fields.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class negoprosacwsjsonresult extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.negoprosacwsjsonresult");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", garnerel.sac.ventas.negoprosacwsjsonresult.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Stays false until a caller sets it; nothing in this class changes it after initialization.
 */
public boolean _success = false;
public String _text = "";
public Object _payload = null;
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
_success = false;
_text = "";
// _initialize replaces this with null right after this routine runs, so an initialized result
// never keeps this object.
_payload = new Object();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Calling this again resets the result to unsuccessful, empty text and null payload.
innerInitialize(_ba);
_success = __c.False;
_text = "";
_payload = __c.Null;
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No named routines are dispatched here; every name yields SubNotFound after the sender is
// recorded.
return BA.SubDelegator.SubNotFound;
}
}
