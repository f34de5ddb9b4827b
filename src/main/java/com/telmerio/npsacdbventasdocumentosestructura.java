/*
 * Holds one sales document as public fields: amounts, dates, payment breakdown, references and
 * CFDI identifiers. It also owns four nested structure objects (client, branch, movement type and
 * seller). _class_globals creates the nested objects and _initialize then initializes each with
 * this object's BA. Because of this order, the nested objects must exist before _initialize
 * reaches them. _serializar flattens the whole document into one Map, turning each nested object
 * into its own inner map.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbventasdocumentosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    // Sets up the BA instance and runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance. htSubs is static, so the reflective sub table is
        // built by the first instance of this class and reused after that.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbventasdocumentosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbventasdocumentosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _caja = "";
/**
 * Nested structure object rather than a code string. It is created in _class_globals and
 * serialized as an inner map under Cliente.
 */
public com.telmerio.npsacdbventasclientesestructura _cliente = null;
public float _costo = 0f;
public float _descuento = 0f;
public String _fecha = "";
public String _fechadecancelación = "";
public String _fechadepago = "";
public String _fechadevencimiento = "";
public String _folio = "";
public String _formadepago = "";
public float _impuesto = 0f;
public float _isrretenido = 0f;
public float _ivaretenido = 0f;
public String _métododepago = "";
public float _pagocambio = 0f;
public float _pagoefectivo = 0f;
public float _pagotarjeta = 0f;
public float _pagotransferencia = 0f;
public float _pagodebito = 0f;
public String _referenciaespecial = "";
public String _referenciafolio = "";
public String _referenciamódulo = "";
/**
 * The only int field; every other numeric field is a float.
 */
public int _referenciatipo = 0;
public float _saldo = 0f;
public String _estatus = "";
public float _subtotal = 0f;
public com.telmerio.npsacdbgeneralessucursalesestructura _sucursal = null;
public com.telmerio.npsacdbventasconfiguracionmovimientosestructura _tipo = null;
public float _total = 0f;
public String _usodelcfdi = "";
public String _uuidcancelación = "";
public String _uuidsustitución = "";
public com.telmerio.npsacdbventasvendedoresestructura _vendedor = null;
public String  _class_globals() throws Exception{
_caja = "";
// Each run of _class_globals replaces the nested objects with new instances. Anything held in the
// old _cliente, _sucursal, _tipo or _vendedor is dropped.
_cliente = new com.telmerio.npsacdbventasclientesestructura();
_costo = 0f;
_descuento = 0f;
_fecha = "";
_fechadecancelación = "";
_fechadepago = "";
_fechadevencimiento = "";
_folio = "";
_formadepago = "";
_impuesto = 0f;
_isrretenido = 0f;
_ivaretenido = 0f;
_métododepago = "";
_pagocambio = 0f;
_pagoefectivo = 0f;
_pagotarjeta = 0f;
_pagotransferencia = 0f;
_pagodebito = 0f;
_referenciaespecial = "";
_referenciafolio = "";
_referenciamódulo = "";
_referenciatipo = 0;
_saldo = 0f;
_estatus = "";
_subtotal = 0f;
_sucursal = new com.telmerio.npsacdbgeneralessucursalesestructura();
_tipo = new com.telmerio.npsacdbventasconfiguracionmovimientosestructura();
_total = 0f;
_usodelcfdi = "";
_uuidcancelación = "";
_uuidsustitución = "";
_vendedor = new com.telmerio.npsacdbventasvendedoresestructura();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_caja = "";
// _initialize does not create _cliente; it calls _initialize on the object already in the field.
// If _class_globals had not filled it, this line would throw a NullPointerException. The nested
// object is bound to this instance's ba rather than to the _ba argument.
_cliente._initialize(ba);
_costo = 0f;
_descuento = 0f;
_fecha = "";
_fechadecancelación = "";
_fechadepago = "";
_fechadevencimiento = "";
_folio = "";
_formadepago = "";
_impuesto = 0f;
_isrretenido = 0f;
_ivaretenido = 0f;
_métododepago = "";
_pagocambio = 0f;
_pagoefectivo = 0f;
_pagotarjeta = 0f;
_pagotransferencia = 0f;
_pagodebito = 0f;
_referenciaespecial = "";
_referenciafolio = "";
_referenciamódulo = "";
_referenciatipo = 0;
_saldo = 0f;
_estatus = "";
_subtotal = 0f;
// _sucursal and _tipo are initialized in the same way as _cliente, with this object's ba. The
// order here follows field order, not any dependency.
_sucursal._initialize(ba);
_tipo._initialize(ba);
_total = 0f;
_usodelcfdi = "";
_uuidcancelación = "";
_uuidsustitución = "";
_vendedor._initialize(ba);
return "";
}
/**
 * Produces 33 entries. Floats are boxed as Float and ReferenciaTipo as Integer.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _valores = null;
_valores = new anywheresoftware.b4a.objects.collections.Map();
_valores.Initialize();
_valores.Put((Object)("Caja"),(Object)(_caja));
// getObject() stores the nested object's underlying map rather than its wrapper, so a reader finds
// Cliente as a plain inner map. Sucursal, Tipo and Vendedor are handled the same way.
_valores.Put((Object)("Cliente"),(Object)(_cliente._serializar().getObject()));
_valores.Put((Object)("Costo"),(Object)(_costo));
_valores.Put((Object)("Descuento"),(Object)(_descuento));
_valores.Put((Object)("Fecha"),(Object)(_fecha));
_valores.Put((Object)("FechaDeCancelación"),(Object)(_fechadecancelación));
_valores.Put((Object)("FechaDePago"),(Object)(_fechadepago));
_valores.Put((Object)("FechaDeVencimiento"),(Object)(_fechadevencimiento));
_valores.Put((Object)("Folio"),(Object)(_folio));
_valores.Put((Object)("FormaDePago"),(Object)(_formadepago));
_valores.Put((Object)("Impuesto"),(Object)(_impuesto));
_valores.Put((Object)("ISRRetenido"),(Object)(_isrretenido));
_valores.Put((Object)("IVARetenido"),(Object)(_ivaretenido));
_valores.Put((Object)("MétodoDePago"),(Object)(_métododepago));
_valores.Put((Object)("PagoCambio"),(Object)(_pagocambio));
_valores.Put((Object)("PagoEfectivo"),(Object)(_pagoefectivo));
_valores.Put((Object)("PagoTarjeta"),(Object)(_pagotarjeta));
_valores.Put((Object)("PagoTransferencia"),(Object)(_pagotransferencia));
_valores.Put((Object)("PagoDebito"),(Object)(_pagodebito));
_valores.Put((Object)("ReferenciaEspecial"),(Object)(_referenciaespecial));
_valores.Put((Object)("ReferenciaFolio"),(Object)(_referenciafolio));
_valores.Put((Object)("ReferenciaMódulo"),(Object)(_referenciamódulo));
_valores.Put((Object)("ReferenciaTipo"),(Object)(_referenciatipo));
_valores.Put((Object)("Saldo"),(Object)(_saldo));
_valores.Put((Object)("Estatus"),(Object)(_estatus));
_valores.Put((Object)("SubTotal"),(Object)(_subtotal));
_valores.Put((Object)("Sucursal"),(Object)(_sucursal._serializar().getObject()));
_valores.Put((Object)("Tipo"),(Object)(_tipo._serializar().getObject()));
_valores.Put((Object)("Total"),(Object)(_total));
_valores.Put((Object)("UsoDelCFDI"),(Object)(_usodelcfdi));
_valores.Put((Object)("UUIDCancelación"),(Object)(_uuidcancelación));
_valores.Put((Object)("UUIDSustitución"),(Object)(_uuidsustitución));
// For example, with default fields Vendedor becomes an inner map of 15 empty strings, as built by
// the seller structure's _serializar.
_valores.Put((Object)("Vendedor"),(Object)(_vendedor._serializar().getObject()));
return _valores;
}
/**
 * Only records the sender; SubNotFound is returned for any sub name.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
