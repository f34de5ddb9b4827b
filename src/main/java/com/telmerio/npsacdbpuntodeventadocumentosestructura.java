/*
 * Holds one sale's branch, register, date and cash amount and turns them into a four-key map, with
 * the branch nested as its own serialized map. _initialize must run before _serializar: it makes
 * _class_globals create the branch object and then initializes it, and _serializar reads that
 * object.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Point-of-sale record of a sale: branch, cash register, date and cash paid. Sent as the request's
 * Registro.
 */
public class npsacdbpuntodeventadocumentosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA. The sub table is loaded once per class and shared by
        // later instances through the static htSubs.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbpuntodeventadocumentosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbpuntodeventadocumentosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.telmerio.npsacdbgeneralessucursalesestructura _sucursal = null;
public String _caja = "";
public String _fecha = "";
public float _pagoefectivo = 0f;
public String _class_globals() throws Exception{
_sucursal = new com.telmerio.npsacdbgeneralessucursalesestructura();
_caja = "";
_fecha = "";
_pagoefectivo = 0f;
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
// _sucursal stays null until innerInitialize has run _class_globals, so this call must come after
// it.
_sucursal._initialize(ba);
_caja = "";
_fecha = "";
_pagoefectivo = 0f;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
// getObject stores the branch's underlying map rather than its wrapper, so the value nests as a
// plain map.
_res.Put((Object)("Sucursal"),(Object)(_sucursal._serializar().getObject()));
_res.Put((Object)("Caja"),(Object)(_caja));
_res.Put((Object)("Fecha"),(Object)(_fecha));
_res.Put((Object)("PagoEfectivo"),(Object)(_pagoefectivo));
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
