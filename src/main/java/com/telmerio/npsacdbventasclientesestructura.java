/*
 * Holds a client's code and serializes it as a one-key map under "Código". _initialize sets up the
 * BA, runs _class_globals and then resets the code to an empty string, so an instance initialized
 * again starts blank.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Client record nested inside sales documents, where its map appears under the "Cliente" key.
 */
public class npsacdbventasclientesestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA; htSubs is static and loaded once for the class.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbventasclientesestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbventasclientesestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Starts empty, and _serializar puts it as is, so an unset code goes out as an empty string rather
 * than being left out.
 */
public String _código = "";
public String _class_globals() throws Exception{
_código = "";
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
_código = "";
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
_res.Put((Object)("Código"),(Object)(_código));
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
