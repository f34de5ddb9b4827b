/*
 * Describes a purchase document: dates, folio, amounts, status, references and three nested
 * objects for the supplier, branch and movement type. Setup must follow a fixed order. _initialize
 * first runs innerInitialize, which raises class_globals to create new nested instances, and only
 * then calls _initialize on each nested object with this object's ba. _serializar flattens the
 * document into a Map and puts in each nested object's own serialized Map under Proveedor,
 * Sucursal and Tipo.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomprasdocumentosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One table for all instances of this class; only the first instance with a null ba loads it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomprasdocumentosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        // This reset runs on each _initialize, so a second call replaces the three nested objects
        // with new ones.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telmerio.npsacdbcomprasdocumentosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _fecha = "";
public String _fechadecancelación = "";
public String _fechadevencimiento = "";
public String _folio = "";
public float _impuesto = 0f;
/**
 * Null until class_globals runs, so any use before _initialize throws a NullPointerException.
 */
public npsacdbcomprasproveedoresestructura _proveedor = null;
public String _referenciaespecial = "";
public String _referenciafolio = "";
public String _referenciamódulo = "";
public int _referenciatipo = 0;
public float _saldo = 0f;
public String _estatus = "";
public float _subtotal = 0f;
public npsacdbgeneralessucursalesestructura _sucursal = null;
public npsacdbcomprasconfiguracionmovimientosestructura _tipo = null;
public float _total = 0f;
public String _uuid = "";
public String  _class_globals() throws Exception{
_fecha = "";
_fechadecancelación = "";
_fechadevencimiento = "";
_folio = "";
_impuesto = 0f;
_proveedor = new npsacdbcomprasproveedoresestructura();
_referenciaespecial = "";
_referenciafolio = "";
_referenciamódulo = "";
_referenciatipo = 0;
_saldo = 0f;
_estatus = "";
_subtotal = 0f;
_sucursal = new npsacdbgeneralessucursalesestructura();
_tipo = new npsacdbcomprasconfiguracionmovimientosestructura();
_total = 0f;
_uuid = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_fecha = "";
_fechadecancelación = "";
_fechadevencimiento = "";
_folio = "";
_impuesto = 0;
// Works only because innerInitialize has already created _proveedor; the nested object then shares
// this object's ba as its parent.
_proveedor._initialize(ba);
_referenciaespecial = "";
_referenciafolio = "";
_referenciamódulo = "";
_referenciatipo = 0;
_saldo = 0;
_estatus = "";
_subtotal = 0;
_sucursal._initialize(ba);
_tipo._initialize(ba);
_total = 0;
_uuid = "";
return "";
}
/**
 * Amounts are floats boxed into the Map; for example, a _total of 116.0f is stored as Float 116.0
 * under Total.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = new anywheresoftware.b4a.objects.collections.Map();
_mapa.Initialize();
_mapa.Put((Object)("Fecha"),(Object)(_fecha));
_mapa.Put((Object)("FechaDeCancelación"),(Object)(_fechadecancelación));
_mapa.Put((Object)("FechaDeVencimiento"),(Object)(_fechadevencimiento));
_mapa.Put((Object)("Folio"),(Object)(_folio));
_mapa.Put((Object)("Impuesto"),(Object)(_impuesto));
// getObject passes in the nested Map's underlying map, so the result is a map of maps and not a
// wrapper object.
_mapa.Put((Object)("Proveedor"),(Object)(_proveedor._serializar().getObject()));
_mapa.Put((Object)("ReferenciaEspecial"),(Object)(_referenciaespecial));
_mapa.Put((Object)("ReferenciaFolio"),(Object)(_referenciafolio));
_mapa.Put((Object)("ReferenciaMódulo"),(Object)(_referenciamódulo));
_mapa.Put((Object)("ReferenciaTipo"),(Object)(_referenciatipo));
_mapa.Put((Object)("Saldo"),(Object)(_saldo));
_mapa.Put((Object)("Estatus"),(Object)(_estatus));
_mapa.Put((Object)("SubTotal"),(Object)(_subtotal));
_mapa.Put((Object)("Sucursal"),(Object)(_sucursal._serializar().getObject()));
_mapa.Put((Object)("Tipo"),(Object)(_tipo._serializar().getObject()));
_mapa.Put((Object)("Total"),(Object)(_total));
_mapa.Put((Object)("UUID"),(Object)(_uuid));
return _mapa;
}
/**
 * Always answers SubNotFound after storing the sender.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
