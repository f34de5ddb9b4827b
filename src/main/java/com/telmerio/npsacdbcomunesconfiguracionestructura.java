/*
 * Holds common settings for an email notice sender, namely subject, from address, host, port, SSL
 * flag and login, together with two file names and a password under an FE prefix, and exports them
 * as a Map. _initialize binds the BA context and resets every field, and _serializar copies all
 * ten values into a new Map.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbcomunesconfiguracionestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static table of subs, loaded by the first instance and reused by the rest.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbcomunesconfiguracionestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.telmerio.npsacdbcomunesconfiguracionestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _asunto = "";
public String _avisosdesde = "";
public String _avisoshost = "";
/**
 * Kept as a plain string and written to the Map just as it is, like the other two password fields.
 */
public String _avisoscontraseña = "";
public int _avisospuerto = 0;
public boolean _avisosssl = false;
public String _avisosusuario = "";
public String _fearchivocer = "";
public String _fearchivokey = "";
public String _fecontraseña = "";
public String  _class_globals() throws Exception{
_asunto = "";
_avisosdesde = "";
_avisoshost = "";
_avisoscontraseña = "";
_avisospuerto = 0;
_avisosssl = false;
_avisosusuario = "";
_fearchivocer = "";
_fearchivokey = "";
_fecontraseña = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_asunto = "";
_avisosdesde = "";
_avisoshost = "";
_avisoscontraseña = "";
_avisospuerto = 0;
// False is a static constant of Common, so reading it through __c works even though __c is null.
_avisosssl = __c.False;
_avisosusuario = "";
_fearchivocer = "";
_fearchivokey = "";
_fecontraseña = "";
return "";
}
/**
 * A port left at 0 is written as 0; the map does not replace it with a default.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = new anywheresoftware.b4a.objects.collections.Map();
_mapa.Initialize();
_mapa.Put((Object)("Asunto"),(Object)(_asunto));
_mapa.Put((Object)("AvisosDesde"),(Object)(_avisosdesde));
_mapa.Put((Object)("AvisosHost"),(Object)(_avisoshost));
_mapa.Put((Object)("AvisosContraseña"),(Object)(_avisoscontraseña));
_mapa.Put((Object)("AvisosPuerto"),(Object)(_avisospuerto));
// Boxed as Boolean, so readers get true or false and not a string.
_mapa.Put((Object)("AvisosSSL"),(Object)(_avisosssl));
_mapa.Put((Object)("AvisosUsuario"),(Object)(_avisosusuario));
_mapa.Put((Object)("FEArchivoCer"),(Object)(_fearchivocer));
_mapa.Put((Object)("FEArchivoKey"),(Object)(_fearchivokey));
_mapa.Put((Object)("FEContraseña"),(Object)(_fecontraseña));
return _mapa;
}
/**
 * Stores the sender and always returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
