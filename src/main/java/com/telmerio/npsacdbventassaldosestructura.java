/*
 * Holds one balance entry, a client and branch as strings plus a float balance. _serializar
 * exposes it as a three-entry Map. _initialize binds the BA, runs Class_Globals and then resets
 * the three fields.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbventassaldosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    // Sets up the BA instance and runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA on first use only. htSubs is static, so the sub table is loaded by the
        // first instance alone.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbventassaldosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbventassaldosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _cliente = "";
public float _saldo = 0f;
public String _sucursal = "";
public String  _class_globals() throws Exception{
_cliente = "";
_saldo = 0f;
_sucursal = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_cliente = "";
_saldo = 0f;
_sucursal = "";
return "";
}
/**
 * For example, a balance of 150.5f is stored as Float 150.5 under Saldo, next to the Cliente and
 * Sucursal strings.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _valores = null;
_valores = new anywheresoftware.b4a.objects.collections.Map();
_valores.Initialize();
_valores.Put((Object)("Cliente"),(Object)(_cliente));
_valores.Put((Object)("Saldo"),(Object)(_saldo));
_valores.Put((Object)("Sucursal"),(Object)(_sucursal));
return _valores;
}
/**
 * Sets the sender holder and returns SubNotFound for every sub name.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
