/*
 * Holds one inventory item and flattens it into a tree of Maps, together with its nested
 * classification, SAT product and SAT unit records. Those three nested objects start as null and
 * are created only by _class_globals, which innerInitialize runs. _initialize then initializes
 * each of them with this instance's BA. _serializar calls the nested _serializar methods and
 * stores their underlying maps, so the result holds plain strings, numbers and booleans plus three
 * inner maps.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosarticulosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA. It hands over the static htSubs, which is still null
        // for the very first instance of the class.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosarticulosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This step must come before the nested _initialize calls, since it is what gives
        // _clasificación, _satproducto and _satunidad their objects.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosarticulosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _bloquearmovimientos = 0;
/**
 * Nested record that stays null until _class_globals replaces it with a new instance.
 */
public com.telmerio.npsacdbinventariosclasificacionesestructura _clasificación = null;
public String _código = "";
public boolean _controldeexistencias = false;
public boolean _controldeseries = false;
public float _costo = 0f;
public String _descripción = "";
public boolean _eskit = false;
public boolean _esmodificable = false;
public boolean _etiquetable = false;
public float _existenciabloqueada = 0f;
public float _factordeconversión = 0f;
public int _impuestodecompra = 0;
public int _impuestodeventa = 0;
public int _longituddeseries = 0;
public String _marca = "";
public String _nombre = "";
public com.telmerio.npsacdbsatproductoestructura _satproducto = null;
public com.telmerio.npsacdbsatunidadestructura _satunidad = null;
public String _unidaddecompra = "";
public String _unidaddeventa = "";
public String _class_globals() throws Exception{
_bloquearmovimientos = 0;
// Creates fresh nested objects, so running this again drops the previous classification and SAT
// records.
_clasificación = new com.telmerio.npsacdbinventariosclasificacionesestructura();
_código = "";
_controldeexistencias = false;
_controldeseries = false;
_costo = 0f;
_descripción = "";
_eskit = false;
_esmodificable = false;
_etiquetable = false;
_existenciabloqueada = 0f;
_factordeconversión = 0f;
_impuestodecompra = 0;
_impuestodeventa = 0;
_longituddeseries = 0;
_marca = "";
_nombre = "";
_satproducto = new com.telmerio.npsacdbsatproductoestructura();
_satunidad = new com.telmerio.npsacdbsatunidadestructura();
_unidaddecompra = "";
_unidaddeventa = "";
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
_bloquearmovimientos = 0;
// Passes this item's BA to the nested record, which builds its own context from it the first time
// it initializes.
_clasificación._initialize(this.ba);
_código = "";
_controldeexistencias = __c.False;
_controldeseries = __c.False;
_costo = 0;
_descripción = "";
_eskit = __c.False;
_esmodificable = __c.False;
_etiquetable = __c.False;
_existenciabloqueada = 0;
_factordeconversión = 0;
_impuestodecompra = 0;
_impuestodeventa = 0;
_longituddeseries = 0;
_marca = "";
_nombre = "";
_satproducto._initialize(this.ba);
_satunidad._initialize(this.ba);
_unidaddecompra = "";
_unidaddeventa = "";
return "";
}
/**
 * Requires the three nested objects to exist. If _class_globals never ran, the first nested
 * _serializar call dereferences null.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
// Primitive fields are boxed on insertion: ints become Integer, the float fields become Float and
// the flags become Boolean.
_res.Put((Object)("BloquearMovimientos"),(Object)(_bloquearmovimientos));
// getObject unwraps the nested result, so this entry holds the raw map rather than the wrapper.
// For a fresh classification, that inner map has three entries: Código "", DíasAGarantizar 0 and
// Nombre "".
_res.Put((Object)("Clasificación"),_clasificación._serializar().getObject());
_res.Put((Object)("Código"),(Object)(_código));
_res.Put((Object)("ControlDeExistencias"),(Object)(_controldeexistencias));
_res.Put((Object)("ControlDeSeries"),(Object)(_controldeseries));
_res.Put((Object)("Costo"),(Object)(_costo));
_res.Put((Object)("Descripción"),(Object)(_descripción));
_res.Put((Object)("EsKit"),(Object)(_eskit));
_res.Put((Object)("EsModificable"),(Object)(_esmodificable));
_res.Put((Object)("Etiquetable"),(Object)(_etiquetable));
_res.Put((Object)("ExistenciaBloqueada"),(Object)(_existenciabloqueada));
_res.Put((Object)("FactorDeConversión"),(Object)(_factordeconversión));
_res.Put((Object)("ImpuestoDeCompra"),(Object)(_impuestodecompra));
_res.Put((Object)("ImpuestoDeVenta"),(Object)(_impuestodeventa));
_res.Put((Object)("LongitudDeSeries"),(Object)(_longituddeseries));
_res.Put((Object)("Marca"),(Object)(_marca));
_res.Put((Object)("Nombre"),(Object)(_nombre));
_res.Put((Object)("SatProducto"),_satproducto._serializar().getObject());
_res.Put((Object)("SatUnidad"),_satunidad._serializar().getObject());
_res.Put((Object)("UnidadDeCompra"),(Object)(_unidaddecompra));
_res.Put((Object)("UnidadDeVenta"),(Object)(_unidaddeventa));
// The map has 21 entries in all, three of which are maps.
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
