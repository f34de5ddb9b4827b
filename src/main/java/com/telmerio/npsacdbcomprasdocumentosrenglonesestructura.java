/*
 * Describes one line of a purchase document, with article, quantity, unit and per-unit and total
 * tax and subtotal amounts, and exports it as a flat Map. _initialize binds the object to BA and
 * sets every field back to zero or empty, and _serializar copies all fourteen fields into a new
 * Map under capitalized, accented keys.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomprasdocumentosrenglonesestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared sub table; the first initialized instance loads it and the others reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomprasdocumentosrenglonesestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        // Every _initialize passes through here, so reinitializing an object clears all of its
        // line values.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telmerio.npsacdbcomprasdocumentosrenglonesestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _artículo = "";
public float _cantidad = 0f;
public String _descripción = "";
public String _folio = "";
public float _impuestototal = 0f;
public float _impuestounitario = 0f;
/**
 * Unlike the document object, the supplier and branch are held here as plain strings, so the line
 * serializes with no nested Maps.
 */
public String _proveedor = "";
public int _renglón = 0;
public float _subtotaltotal = 0f;
public float _subtotalunitario = 0f;
public String _sucursal = "";
public int _tipo = 0;
public float _total = 0f;
public String _unidad = "";
public String  _class_globals() throws Exception{
_artículo = "";
_cantidad = 0f;
_descripción = "";
_folio = "";
_impuestototal = 0f;
_impuestounitario = 0f;
_proveedor = "";
_renglón = 0;
_subtotaltotal = 0f;
_subtotalunitario = 0f;
_sucursal = "";
_tipo = 0;
_total = 0f;
_unidad = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_artículo = "";
_cantidad = 0;
_descripción = "";
_folio = "";
_impuestototal = 0;
_impuestounitario = 0;
_proveedor = "";
_renglón = 0;
_subtotaltotal = 0;
_subtotalunitario = 0;
_sucursal = "";
_tipo = 0;
_total = 0;
_unidad = "";
return "";
}
/**
 * Values are copied as stored and none is recomputed; for example, _cantidad 2 and
 * _subtotalunitario 50 do not fill SubTotalTotal, which keeps whatever value was set.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = new anywheresoftware.b4a.objects.collections.Map();
_mapa.Initialize();
_mapa.Put((Object)("Artículo"),(Object)(_artículo));
_mapa.Put((Object)("Cantidad"),(Object)(_cantidad));
_mapa.Put((Object)("Descripción"),(Object)(_descripción));
_mapa.Put((Object)("Folio"),(Object)(_folio));
_mapa.Put((Object)("ImpuestoTotal"),(Object)(_impuestototal));
_mapa.Put((Object)("ImpuestoUnitario"),(Object)(_impuestounitario));
_mapa.Put((Object)("Proveedor"),(Object)(_proveedor));
_mapa.Put((Object)("Renglón"),(Object)(_renglón));
_mapa.Put((Object)("SubTotalTotal"),(Object)(_subtotaltotal));
_mapa.Put((Object)("SubTotalUnitario"),(Object)(_subtotalunitario));
_mapa.Put((Object)("Sucursal"),(Object)(_sucursal));
_mapa.Put((Object)("Tipo"),(Object)(_tipo));
_mapa.Put((Object)("Total"),(Object)(_total));
_mapa.Put((Object)("Unidad"),(Object)(_unidad));
return _mapa;
}
/**
 * Sets the sender holder and returns SubNotFound on every call.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
