/*
 * Holds one inventory document header and serializes it into nested Maps, together with its branch
 * and movement-type records. The two nested objects are created in _class_globals, which
 * innerInitialize triggers. Inside _initialize, each nested object is then initialized with this
 * document's BA. _serializar writes ten scalar entries, then embeds the raw maps produced by the
 * branch's and the type's own _serializar methods.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosdocumentosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosdocumentosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosdocumentosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _concepto = "";
public String _fecha = "";
public String _fechadecancelación = "";
public String _folio = "";
/**
 * Amount kept as a float, which becomes a Float in the map.
 */
public float _importe = 0f;
public String _referenciaespecial = "";
public String _referenciafolio = "";
public String _referenciamódulo = "";
public int _referenciatipo = 0;
public String _estatus = "";
/**
 * Stays null until _class_globals assigns a new branch record.
 */
public com.telmerio.npsacdbgeneralessucursalesestructura _sucursal = null;
public com.telmerio.npsacdbinventariosconfiguracionmovimientosestructura _tipo = null;
public String _class_globals() throws Exception{
_concepto = "";
_fecha = "";
_fechadecancelación = "";
_folio = "";
_importe = 0f;
_referenciaespecial = "";
_referenciafolio = "";
_referenciamódulo = "";
_referenciatipo = 0;
_estatus = "";
// Both nested records are replaced with new instances each time this runs.
_sucursal = new com.telmerio.npsacdbgeneralessucursalesestructura();
_tipo = new com.telmerio.npsacdbinventariosconfiguracionmovimientosestructura();
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
_concepto = "";
_fecha = "";
_fechadecancelación = "";
_folio = "";
_importe = 0;
_referenciaespecial = "";
_referenciafolio = "";
_referenciamódulo = "";
_referenciatipo = 0;
_estatus = "";
// Works only because innerInitialize has just created _sucursal and _tipo. Reversing these steps
// would call _initialize on null.
_sucursal._initialize(this.ba);
_tipo._initialize(this.ba);
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
_res.Put((Object)("Concepto"),(Object)(_concepto));
_res.Put((Object)("Fecha"),(Object)(_fecha));
_res.Put((Object)("FechaDeCancelación"),(Object)(_fechadecancelación));
_res.Put((Object)("Folio"),(Object)(_folio));
_res.Put((Object)("Importe"),(Object)(_importe));
_res.Put((Object)("ReferenciaEspecial"),(Object)(_referenciaespecial));
_res.Put((Object)("ReferenciaFolio"),(Object)(_referenciafolio));
_res.Put((Object)("ReferenciaMódulo"),(Object)(_referenciamódulo));
_res.Put((Object)("ReferenciaTipo"),(Object)(_referenciatipo));
_res.Put((Object)("Estatus"),(Object)(_estatus));
// The branch map goes in unwrapped. With fresh nested records, it contributes 14 empty-string
// entries, and the type map contributes five entries, with "Código" set to 0.
_res.Put((Object)("Sucursal"),_sucursal._serializar().getObject());
_res.Put((Object)("Tipo"),_tipo._serializar().getObject());
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
