/*
 * Holds one bank document with text fields, a float amount, an integer reference type, and three
 * nested records: the account, the rubro and the movement configuration. _initialize binds the
 * context, then initializes each nested record with it, and the account in turn initializes its
 * own bank and branch. _serializar builds the full tree in one call, so the Cuenta entry carries
 * the account's bank and branch maps as well.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbbancosdocumentosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbbancosdocumentosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbbancosdocumentosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _beneficiario = "";
public String _concepto = "";
public com.telmerio.npsacdbbancoscuentasestructura _cuenta = null;
public String _fecha = "";
public String _fechadecancelación = "";
public String _folio = "";
public float _importe = 0f;
public String _referenciaespecial = "";
public String _referenciafolio = "";
public String _referenciamódulo = "";
public int _referenciatipo = 0;
public com.telmerio.npsacdbbancosconfiguracionrubrosestructura _rubro = null;
public String _estatus = "";
public com.telmerio.npsacdbbancosconfiguracionmovimientosestructura _tipo = null;
public String  _class_globals() throws Exception{
_beneficiario = "";
_concepto = "";
// All three nested records are created here, so their _initialize calls later have an object to
// work on.
_cuenta = new com.telmerio.npsacdbbancoscuentasestructura();
_fecha = "";
_fechadecancelación = "";
_folio = "";
_importe = 0f;
_referenciaespecial = "";
_referenciafolio = "";
_referenciamódulo = "";
_referenciatipo = 0;
_rubro = new com.telmerio.npsacdbbancosconfiguracionrubrosestructura();
_estatus = "";
_tipo = new com.telmerio.npsacdbbancosconfiguracionmovimientosestructura();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_beneficiario = "";
_concepto = "";
// Initializing the account cascades into its bank and branch records with the same ba.
_cuenta._initialize(ba);
_fecha = "";
_fechadecancelación = "";
_folio = "";
// Assigning int 0 to the float amount widens it to 0.0f.
_importe = 0;
_referenciaespecial = "";
_referenciafolio = "";
_referenciamódulo = "";
_referenciatipo = 0;
_rubro._initialize(ba);
_estatus = "";
_tipo._initialize(ba);
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _estructura = null;
_estructura = new anywheresoftware.b4a.objects.collections.Map();
_estructura.Initialize();
_estructura.Put((Object)("Beneficiario"),(Object)(_beneficiario));
_estructura.Put((Object)("Concepto"),(Object)(_concepto));
// Serializing the account recursively serializes its bank and branch, so the work grows with the
// depth of nested records.
_estructura.Put((Object)("Cuenta"),(Object)(_cuenta._serializar().getObject()));
_estructura.Put((Object)("Fecha"),(Object)(_fecha));
_estructura.Put((Object)("FechaDeCancelación"),(Object)(_fechadecancelación));
_estructura.Put((Object)("Folio"),(Object)(_folio));
// Importe goes in as a boxed Float and ReferenciaTipo as an Integer; every other scalar entry is a
// string.
_estructura.Put((Object)("Importe"),(Object)(_importe));
_estructura.Put((Object)("ReferenciaEspecial"),(Object)(_referenciaespecial));
_estructura.Put((Object)("ReferenciaFolio"),(Object)(_referenciafolio));
_estructura.Put((Object)("ReferenciaMódulo"),(Object)(_referenciamódulo));
_estructura.Put((Object)("ReferenciaTipo"),(Object)(_referenciatipo));
_estructura.Put((Object)("Rubro"),(Object)(_rubro._serializar().getObject()));
_estructura.Put((Object)("Estatus"),(Object)(_estatus));
_estructura.Put((Object)("Tipo"),(Object)(_tipo._serializar().getObject()));
return _estructura;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Returning SubNotFound for every name means no sub is dispatched through this method.
return BA.SubDelegator.SubNotFound;
}
}
