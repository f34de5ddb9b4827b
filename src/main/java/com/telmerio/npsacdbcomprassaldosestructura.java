/*
 * Holds a supplier's balance at a branch, as a supplier string, a float amount and a branch
 * string, and exports them as a Map. _initialize binds the BA context and resets the three fields,
 * and _serializar copies them into a new Map under Proveedor, Saldo and Sucursal.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomprassaldosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance to initialize and shared by all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomprassaldosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telmerio.npsacdbcomprassaldosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _proveedor = "";
/**
 * A float keeps about seven significant digits, so a balance of 123456.78 may serialize as
 * 123456.78125.
 */
public float _saldo = 0f;
public String _sucursal = "";
public String  _class_globals() throws Exception{
_proveedor = "";
_saldo = 0f;
_sucursal = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_proveedor = "";
_saldo = 0;
_sucursal = "";
return "";
}
/**
 * Each call builds a separate Map; with no values set it holds "", 0.0 and "".
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = new anywheresoftware.b4a.objects.collections.Map();
_mapa.Initialize();
_mapa.Put((Object)("Proveedor"),(Object)(_proveedor));
_mapa.Put((Object)("Saldo"),(Object)(_saldo));
_mapa.Put((Object)("Sucursal"),(Object)(_sucursal));
return _mapa;
}
/**
 * Always returns SubNotFound once the sender is stored.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
