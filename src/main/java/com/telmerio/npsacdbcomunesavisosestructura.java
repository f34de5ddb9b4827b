/*
 * Describes a notice entry made of a catalog, a code, an integer condition and an email address,
 * and exports it as a Map. _initialize binds the object to BA and resets the four fields, and
 * _serializar copies them into a new Map under Catálogo, Código, Condición and CorreoElectrónico.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomunesavisosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared across instances and loaded only by the first one that creates its ba.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomunesavisosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        // Runs every time _initialize is called, so reinitializing clears an entry already filled.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telmerio.npsacdbcomunesavisosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _catálogo = "";
public String _código = "";
/**
 * Exported as a boxed Integer under Condición; the shown code sets no range for it.
 */
public int _condición = 0;
public String _correoelectrónico = "";
public String  _class_globals() throws Exception{
_catálogo = "";
_código = "";
_condición = 0;
_correoelectrónico = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_catálogo = "";
_código = "";
_condición = 0;
_correoelectrónico = "";
return "";
}
/**
 * Key spelling, with accents and camel case, must match exactly what readers of the Map expect.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = new anywheresoftware.b4a.objects.collections.Map();
_mapa.Initialize();
_mapa.Put((Object)("Catálogo"),(Object)(_catálogo));
_mapa.Put((Object)("Código"),(Object)(_código));
_mapa.Put((Object)("Condición"),(Object)(_condición));
_mapa.Put((Object)("CorreoElectrónico"),(Object)(_correoelectrónico));
return _mapa;
}
/**
 * Records the sender and returns SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
