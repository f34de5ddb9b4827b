/*
 * Holds a seller's code, name, address, phones and consignment branch and password as 15 string
 * fields. _serializar copies them into a Map. The document structure embeds one of these objects:
 * it initializes it with its own BA and stores the result of its _serializar as the Vendedor inner
 * map. _initialize resets every field to an empty string after binding.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbventasvendedoresestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    // Sets up the BA instance and runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first _initialize creates the BA. Later calls on the same object reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbventasvendedoresestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbventasvendedoresestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _calle = "";
public String _ciudad = "";
public String _código = "";
public String _colonia = "";
/**
 * Serialized under ContraseñaParaconsignaciones, with a lowercase c, alongside
 * SucursalParaconsignaciones.
 */
public String _contraseñaparaconsignaciones = "";
public String _sucursalparaconsignaciones = "";
public String _códigopostal = "";
public String _estado = "";
public String _municipio = "";
public String _nombre = "";
public String _númeroexterior = "";
public String _númerointerior = "";
public String _país = "";
public String _teléfono1 = "";
public String _teléfono2 = "";
public String  _class_globals() throws Exception{
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_contraseñaparaconsignaciones = "";
_sucursalparaconsignaciones = "";
_códigopostal = "";
_estado = "";
_municipio = "";
_nombre = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
_teléfono1 = "";
_teléfono2 = "";
return "";
}
/**
 * Resets all 15 strings after innerInitialize. When the document structure initializes its seller,
 * the seller therefore starts blank.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_calle = "";
_ciudad = "";
_código = "";
_colonia = "";
_contraseñaparaconsignaciones = "";
_sucursalparaconsignaciones = "";
_códigopostal = "";
_estado = "";
_municipio = "";
_nombre = "";
_númeroexterior = "";
_númerointerior = "";
_país = "";
_teléfono1 = "";
_teléfono2 = "";
return "";
}
/**
 * Returns 15 string entries. Keys keep accents and the ñ exactly, such as Código, País and
 * Teléfono1, so lookups must match them character for character.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _valores = null;
_valores = new anywheresoftware.b4a.objects.collections.Map();
_valores.Initialize();
_valores.Put((Object)("Calle"),(Object)(_calle));
_valores.Put((Object)("Ciudad"),(Object)(_ciudad));
_valores.Put((Object)("Código"),(Object)(_código));
_valores.Put((Object)("Colonia"),(Object)(_colonia));
_valores.Put((Object)("ContraseñaParaconsignaciones"),(Object)(_contraseñaparaconsignaciones));
_valores.Put((Object)("SucursalParaconsignaciones"),(Object)(_sucursalparaconsignaciones));
_valores.Put((Object)("CódigoPostal"),(Object)(_códigopostal));
_valores.Put((Object)("Estado"),(Object)(_estado));
_valores.Put((Object)("Municipio"),(Object)(_municipio));
_valores.Put((Object)("Nombre"),(Object)(_nombre));
_valores.Put((Object)("NúmeroExterior"),(Object)(_númeroexterior));
_valores.Put((Object)("NúmeroInterior"),(Object)(_númerointerior));
_valores.Put((Object)("País"),(Object)(_país));
_valores.Put((Object)("Teléfono1"),(Object)(_teléfono1));
_valores.Put((Object)("Teléfono2"),(Object)(_teléfono2));
return _valores;
}
/**
 * Stores the sender and returns SubNotFound for any sub, so no sub runs through this method.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
