/*
 * Holds one document line of an inventory record as public fields and turns it into a key-value
 * Map. A caller runs _initialize with a parent BA first. That binds the runtime context through
 * innerInitialize and then resets all eleven fields to their defaults. Fields are then set
 * directly. _serializar copies them into a fresh Map under capitalised, accented keys, boxing
 * floats as Float and ints as Integer.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosdocumentosrenglonesestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance of this class. The first instance to initialize
     * fills it by reflection, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, so a second _initialize keeps the existing
        // context and only repeats the globals step below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosdocumentosrenglonesestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals step is reached by reflection. Otherwise the BA raises the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosdocumentosrenglonesestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
  public String _artículo = "";
public float _cantidad = 0f;
public String _descripción = "";
public float _factordeconversión = 0f;
public String _folio = "";
public float _importetotal = 0f;
public float _importeunitario = 0f;
public int _renglón = 0;
public String _sucursal = "";
public int _tipo = 0;
public String _unidad = "";
public String  _class_globals() throws Exception{
_artículo = "";
_cantidad = 0f;
_descripción = "";
_factordeconversión = 0f;
_folio = "";
_importetotal = 0f;
_importeunitario = 0f;
_renglón = 0;
_sucursal = "";
_tipo = 0;
_unidad = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Context binding must come first. The resets after it overwrite whatever the globals step set, so
// after this call every field holds the default shown here.
innerInitialize(_ba);
_artículo = "";
_cantidad = 0f;
_descripción = "";
_factordeconversión = 0f;
_folio = "";
_importetotal = 0f;
_importeunitario = 0f;
_renglón = 0;
_sucursal = "";
_tipo = 0;
_unidad = "";
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
// The Map wrapper must be initialized before Put. The keys use capitals and accents, for example
// "Renglón" rather than the field name, so readers must match that exact spelling.
_m.Initialize();
_m.Put((Object)("Artículo"),(Object)(_artículo));
_m.Put((Object)("Cantidad"),(Object)(_cantidad));
_m.Put((Object)("Descripción"),(Object)(_descripción));
_m.Put((Object)("FactorDeConversión"),(Object)(_factordeconversión));
_m.Put((Object)("Folio"),(Object)(_folio));
_m.Put((Object)("ImporteTotal"),(Object)(_importetotal));
_m.Put((Object)("ImporteUnitario"),(Object)(_importeunitario));
_m.Put((Object)("Renglón"),(Object)(_renglón));
_m.Put((Object)("Sucursal"),(Object)(_sucursal));
_m.Put((Object)("Tipo"),(Object)(_tipo));
_m.Put((Object)("Unidad"),(Object)(_unidad));
return _m;
}
// Only records the sender; this class has no subs to dispatch by name.
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
