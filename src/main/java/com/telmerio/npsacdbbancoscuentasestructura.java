/*
 * Holds one bank account record: address and contact strings, a folio, an integer report field, a
 * float balance, and two nested records for the bank and the branch. _initialize binds the BA
 * context, which also creates both nested objects through _class_globals, then initializes each
 * with that same context. _serializar walks every field in a fixed order and embeds the nested
 * records' own maps, so one call yields the whole account tree. The document record nests this one
 * in turn.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbbancoscuentasestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Guarded so the BA is built once per instance even if _initialize is called again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbbancoscuentasestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbbancoscuentasestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.telmerio.npsacdbsatbancoestructura _banco = null;
public String _calle = "";
public String _ciudad = "";
public String _código = "";
public String _colonia = "";
public String _códigopostal = "";
public String _estado = "";
public String _folio = "";
public String _municipio = "";
public String _nombre = "";
public String _númeroexterior = "";
public String _númerointerior = "";
public String _país = "";
public int _reporte = 0;
public float _saldo = 0f;
public com.telmerio.npsacdbgeneralessucursalesestructura _sucursal = null;
public String _teléfono1 = "";
public String _teléfono2 = "";
public String  _class_globals() throws Exception{
// Nested records are created here but not initialized; _initialize does that after this method has
// run.
_banco = new com.telmerio.npsacdbsatbancoestructura();
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_códigopostal = "";
_estado = "";
_folio = "";
_municipio = "";
_nombre = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
_reporte = 0;
_saldo = 0f;
_sucursal = new com.telmerio.npsacdbgeneralessucursalesestructura();
_teléfono1 = "";
_teléfono2 = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// Must follow innerInitialize, since _banco is null until _class_globals creates it; the child
// receives this object's ba, not the caller's _ba.
_banco._initialize(ba);
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_códigopostal = "";
_estado = "";
_folio = "";
_municipio = "";
_nombre = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
_reporte = 0;
// The int literal 0 widens to 0.0f for the float balance.
_saldo = 0;
_sucursal._initialize(ba);
_teléfono1 = "";
_teléfono2 = "";
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _estructura = null;
_estructura = new anywheresoftware.b4a.objects.collections.Map();
_estructura.Initialize();
_estructura.Put((Object)("Banco"),(Object)(_banco._serializar().getObject()));
_estructura.Put((Object)("Calle"),(Object)(_calle));
_estructura.Put((Object)("Ciudad"),(Object)(_ciudad));
_estructura.Put((Object)("Código"),(Object)(_código));
_estructura.Put((Object)("Colonia"),(Object)(_colonia));
_estructura.Put((Object)("CódigoPostal"),(Object)(_códigopostal));
_estructura.Put((Object)("Estado"),(Object)(_estado));
_estructura.Put((Object)("Folio"),(Object)(_folio));
_estructura.Put((Object)("Municipio"),(Object)(_municipio));
_estructura.Put((Object)("Nombre"),(Object)(_nombre));
_estructura.Put((Object)("NúmeroExterior"),(Object)(_númeroexterior));
_estructura.Put((Object)("NúmeroInterior"),(Object)(_númerointerior));
_estructura.Put((Object)("País"),(Object)(_país));
_estructura.Put((Object)("Reporte"),(Object)(_reporte));
// Saldo goes in as a boxed Float, so a balance such as 1234.5f stays a float, while Reporte just
// above is an Integer.
_estructura.Put((Object)("Saldo"),(Object)(_saldo));
// As with Banco, getObject puts a plain map in this entry, not a wrapper object.
_estructura.Put((Object)("Sucursal"),(Object)(_sucursal._serializar().getObject()));
_estructura.Put((Object)("Teléfono1"),(Object)(_teléfono1));
_estructura.Put((Object)("Teléfono2"),(Object)(_teléfono2));
return _estructura;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
