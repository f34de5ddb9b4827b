/*
 * Holds one purchase application entry and exports it as a flat Map. Its fields are a folio, a
 * float amount, supplier and folio references, a branch kept as a string, and two integer type
 * fields. There are no nested records, so _serializar needs no recursion and _initialize only
 * binds the context and resets the fields.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomprasaplicacionesestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs on every _initialize: builds the BA only when this instance has none, then resets
     * fields through _class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomprasaplicacionesestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbcomprasaplicacionesestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _folio = "";
public float _importe = 0f;
public String _referenciafolio = "";
public String _referenciaproveedor = "";
public int _referenciatipo = 0;
/**
 * Here the branch is a plain string, unlike the nested branch record the bank account record uses.
 */
public String _sucursal = "";
public int _tipo = 0;
public String  _class_globals() throws Exception{
_folio = "";
_importe = 0f;
_referenciafolio = "";
_referenciaproveedor = "";
_referenciatipo = 0;
_sucursal = "";
_tipo = 0;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_folio = "";
_importe = 0;
_referenciafolio = "";
_referenciaproveedor = "";
_referenciatipo = 0;
_sucursal = "";
_tipo = 0;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _estructura = null;
_estructura = new anywheresoftware.b4a.objects.collections.Map();
_estructura.Initialize();
_estructura.Put((Object)("Folio"),(Object)(_folio));
// Importe is stored as a boxed Float, and ReferenciaTipo and Tipo as Integers, so for a fresh
// object the map holds 0.0 and 0 for them.
_estructura.Put((Object)("Importe"),(Object)(_importe));
_estructura.Put((Object)("ReferenciaFolio"),(Object)(_referenciafolio));
_estructura.Put((Object)("ReferenciaProveedor"),(Object)(_referenciaproveedor));
_estructura.Put((Object)("ReferenciaTipo"),(Object)(_referenciatipo));
_estructura.Put((Object)("Sucursal"),(Object)(_sucursal));
_estructura.Put((Object)("Tipo"),(Object)(_tipo));
return _estructura;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
