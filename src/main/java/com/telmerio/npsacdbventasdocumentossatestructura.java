/*
 * Holds the SAT stamping data for a document as plain fields. These are chain, certificates,
 * seals, stamp date, folio, branch, type, UUID and XML, all strings apart from the int Tipo.
 * _initialize binds the BA and runs Class_Globals, then clears each field. _serializar copies the
 * eleven fields into a Map under capitalised keys.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbventasdocumentossatestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    // Sets up the BA instance and runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call. The static sub table is filled once and shared.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbventasdocumentossatestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbventasdocumentossatestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _cadena = "";
public String _certificado = "";
public String _certificadosat = "";
public String _fechatimbrado = "";
public String _folio = "";
public String _sello = "";
public String _sellosat = "";
public String _sucursal = "";
/**
 * The only non-string field; it is serialized as an Integer under Tipo.
 */
public int _tipo = 0;
public String _uuid = "";
public String _xml = "";
public String  _class_globals() throws Exception{
_cadena = "";
_certificado = "";
_certificadosat = "";
_fechatimbrado = "";
_folio = "";
_sello = "";
_sellosat = "";
_sucursal = "";
_tipo = 0;
_uuid = "";
_xml = "";
return "";
}
/**
 * Clears all eleven fields after binding, so any certificate, seal or XML content held before is
 * discarded.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_cadena = "";
_certificado = "";
_certificadosat = "";
_fechatimbrado = "";
_folio = "";
_sello = "";
_sellosat = "";
_sucursal = "";
_tipo = 0;
_uuid = "";
_xml = "";
return "";
}
/**
 * The keys use the exact casing shown, for example CertificadoSAT, SelloSAT, UUID and XML. A
 * default object gives ten empty strings and Tipo=0.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _valores = null;
_valores = new anywheresoftware.b4a.objects.collections.Map();
_valores.Initialize();
_valores.Put((Object)("Cadena"),(Object)(_cadena));
_valores.Put((Object)("Certificado"),(Object)(_certificado));
_valores.Put((Object)("CertificadoSAT"),(Object)(_certificadosat));
_valores.Put((Object)("FechaTimbrado"),(Object)(_fechatimbrado));
_valores.Put((Object)("Folio"),(Object)(_folio));
_valores.Put((Object)("Sello"),(Object)(_sello));
_valores.Put((Object)("SelloSAT"),(Object)(_sellosat));
_valores.Put((Object)("Sucursal"),(Object)(_sucursal));
_valores.Put((Object)("Tipo"),(Object)(_tipo));
_valores.Put((Object)("UUID"),(Object)(_uuid));
_valores.Put((Object)("XML"),(Object)(_xml));
return _valores;
}
/**
 * Records the sender only; returns SubNotFound whatever sub is requested.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
