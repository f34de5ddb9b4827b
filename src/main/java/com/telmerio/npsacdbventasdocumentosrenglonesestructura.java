/*
 * Holds one line of a sales document as 19 public fields: article, quantities, unit and total
 * amounts, taxes and withholdings. _serializar exposes these fields as a Map. Unlike the document
 * structure, the client and branch here are plain strings, so this class has no nested objects to
 * create or initialize. _initialize binds the BA, runs Class_Globals and resets every field to an
 * empty string or zero.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbventasdocumentosrenglonesestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    // Sets up the BA instance and runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        // Repeated _initialize calls keep the first BA. The static htSubs is loaded only once for
        // the class.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbventasdocumentosrenglonesestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Under shell mode Class_Globals runs through a reflective call; otherwise it runs through
        // the class_globals event raised by the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbventasdocumentosrenglonesestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _artículo = "";
public float _cantidad = 0f;
public String _cliente = "";
public float _costototal = 0f;
public float _costounitario = 0f;
public String _descripción = "";
public float _descuento = 0f;
public String _folio = "";
public float _impuestototal = 0f;
public float _impuestounitario = 0f;
public float _isrretenido = 0f;
public float _ivaretenido = 0f;
/**
 * Renglón and Tipo are the two int fields; all other numbers on the line are floats.
 */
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
_cliente = "";
_costototal = 0f;
_costounitario = 0f;
_descripción = "";
_descuento = 0f;
_folio = "";
_impuestototal = 0f;
_impuestounitario = 0f;
_isrretenido = 0f;
_ivaretenido = 0f;
_renglón = 0;
_subtotaltotal = 0f;
_subtotalunitario = 0f;
_sucursal = "";
_tipo = 0;
_total = 0f;
_unidad = "";
return "";
}
/**
 * _initialize resets all 19 fields again after innerInitialize. A reused row therefore starts
 * empty, whatever it held before.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_artículo = "";
_cantidad = 0f;
_cliente = "";
_costototal = 0f;
_costounitario = 0f;
_descripción = "";
_descuento = 0f;
_folio = "";
_impuestototal = 0f;
_impuestounitario = 0f;
_isrretenido = 0f;
_ivaretenido = 0f;
_renglón = 0;
_subtotaltotal = 0f;
_subtotalunitario = 0f;
_sucursal = "";
_tipo = 0;
_total = 0f;
_unidad = "";
return "";
}
/**
 * Returns 19 entries keyed by capitalised, accented names such as Artículo and Renglón. Renglón
 * and Tipo are boxed as Integer and the amounts as Float, so a default row gives Cantidad=0.0 and
 * Renglón=0.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _valores = null;
_valores = new anywheresoftware.b4a.objects.collections.Map();
_valores.Initialize();
_valores.Put((Object)("Artículo"),(Object)(_artículo));
_valores.Put((Object)("Cantidad"),(Object)(_cantidad));
_valores.Put((Object)("Cliente"),(Object)(_cliente));
_valores.Put((Object)("CostoTotal"),(Object)(_costototal));
_valores.Put((Object)("CostoUnitario"),(Object)(_costounitario));
_valores.Put((Object)("Descripción"),(Object)(_descripción));
_valores.Put((Object)("Descuento"),(Object)(_descuento));
_valores.Put((Object)("Folio"),(Object)(_folio));
_valores.Put((Object)("ImpuestoTotal"),(Object)(_impuestototal));
_valores.Put((Object)("ImpuestoUnitario"),(Object)(_impuestounitario));
_valores.Put((Object)("ISRRetenido"),(Object)(_isrretenido));
_valores.Put((Object)("IVARetenido"),(Object)(_ivaretenido));
_valores.Put((Object)("Renglón"),(Object)(_renglón));
_valores.Put((Object)("SubTotalTotal"),(Object)(_subtotaltotal));
_valores.Put((Object)("SubTotalUnitario"),(Object)(_subtotalunitario));
_valores.Put((Object)("Sucursal"),(Object)(_sucursal));
_valores.Put((Object)("Tipo"),(Object)(_tipo));
_valores.Put((Object)("Total"),(Object)(_total));
_valores.Put((Object)("Unidad"),(Object)(_unidad));
return _valores;
}
/**
 * Stores the sender and returns SubNotFound for every sub, so nothing is dispatched by name here.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
