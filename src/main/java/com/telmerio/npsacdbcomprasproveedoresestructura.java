/*
 * Describes a supplier record, with address, contact, tax ID and credit days, and holds nested
 * objects for its business line, category and type. _initialize first lets innerInitialize raise
 * class_globals, which creates new nested instances, then initializes each one with this object's
 * ba. _serializar builds a Map of the plain fields and places each nested object's serialized map
 * under Giro, Rubro and Tipo. The document object serializes this whole structure as its Proveedor
 * entry.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomprasproveedoresestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Loaded once for the class by the first instance that builds its BA, then reused.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomprasproveedoresestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        // Because this runs on every _initialize, a repeated call replaces _giro, _rubro and _tipo
        // with new instances, so earlier references to them no longer belong to this supplier.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telmerio.npsacdbcomprasproveedoresestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _calle = "";
public String _ciudad = "";
public String _código = "";
public String _colonia = "";
public String _comentarios = "";
public String _códigopostal = "";
public int _díasdecrédito = 0;
public String _estado = "";
/**
 * Null until class_globals runs; calling _initialize first is required before _serializar, or
 * getting the nested Map throws.
 */
public npsacdbcomprasconfiguraciongirosestructura _giro = null;
public String _municipio = "";
public String _nombrecomercial = "";
public String _nombrefiscal = "";
public String _númeroexterior = "";
public String _númerointerior = "";
public String _país = "";
public String _rfc = "";
public npsacdbbancosconfiguracionrubrosestructura _rubro = null;
public String _teléfono1 = "";
public String _teléfono2 = "";
public npsacdbcomprasconfiguraciontiposestructura _tipo = null;
public String  _class_globals() throws Exception{
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_comentarios = "";
_códigopostal = "";
_díasdecrédito = 0;
_estado = "";
// New instances are created here, while _initialize only initializes them, so the nested objects
// exist before their _initialize is called.
_giro = new npsacdbcomprasconfiguraciongirosestructura();
_municipio = "";
_nombrecomercial = "";
_nombrefiscal = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
_rfc = "";
_rubro = new npsacdbbancosconfiguracionrubrosestructura();
_teléfono1 = "";
_teléfono2 = "";
_tipo = new npsacdbcomprasconfiguraciontiposestructura();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_comentarios = "";
_códigopostal = "";
_díasdecrédito = 0;
_estado = "";
// Passing this object's ba makes it the parent context of the nested object.
_giro._initialize(ba);
_municipio = "";
_nombrecomercial = "";
_nombrefiscal = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
_rfc = "";
_rubro._initialize(ba);
_teléfono1 = "";
_teléfono2 = "";
_tipo._initialize(ba);
return "";
}
/**
 * The result nests to two levels; for example, the Tipo entry is itself a map with Código and
 * Nombre.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = new anywheresoftware.b4a.objects.collections.Map();
_mapa.Initialize();
_mapa.Put((Object)("Calle"),(Object)(_calle));
_mapa.Put((Object)("Ciudad"),(Object)(_ciudad));
_mapa.Put((Object)("Código"),(Object)(_código));
_mapa.Put((Object)("Colonia"),(Object)(_colonia));
_mapa.Put((Object)("Comentarios"),(Object)(_comentarios));
_mapa.Put((Object)("CódigoPostal"),(Object)(_códigopostal));
// The int is boxed as Integer, so 30 credit days is stored as 30.
_mapa.Put((Object)("DíasDeCrédito"),(Object)(_díasdecrédito));
_mapa.Put((Object)("Estado"),(Object)(_estado));
_mapa.Put((Object)("Giro"),(Object)(_giro._serializar().getObject()));
_mapa.Put((Object)("Municipio"),(Object)(_municipio));
_mapa.Put((Object)("NombreComercial"),(Object)(_nombrecomercial));
_mapa.Put((Object)("NombreFiscal"),(Object)(_nombrefiscal));
_mapa.Put((Object)("NúmeroExterior"),(Object)(_númeroexterior));
_mapa.Put((Object)("NúmeroInterior"),(Object)(_númerointerior));
_mapa.Put((Object)("País"),(Object)(_país));
_mapa.Put((Object)("RFC"),(Object)(_rfc));
_mapa.Put((Object)("Rubro"),(Object)(_rubro._serializar().getObject()));
_mapa.Put((Object)("Teléfono1"),(Object)(_teléfono1));
_mapa.Put((Object)("Teléfono2"),(Object)(_teléfono2));
_mapa.Put((Object)("Tipo"),(Object)(_tipo._serializar().getObject()));
return _mapa;
}
/**
 * Keeps the sender and returns SubNotFound, so no sub runs by name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
