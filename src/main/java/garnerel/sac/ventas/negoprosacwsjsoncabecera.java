/*
 * Holds the login fields of a request header (user, password, access type and token) and turns
 * them into a Map with the keys Usuario, Password, TipoAcceso and Token. _copycredentials refills
 * the header kept in csistema._system from the csistema session fields. It then leaves this
 * instance's own fields unchanged.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class negoprosacwsjsoncabecera extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by all instances and loaded once, by the first instance that initializes.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _usuario = "";
    public String _password = "";
    public int _tipoacceso = 0;
    public String _token = "";
    public dateutils _dateutils = null;
    public main _main = null;
    public csistema _csistema = null;
    public starter _starter = null;
    public whatsapp _whatsapp = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.negoprosacwsjsoncabecera");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", negoprosacwsjsoncabecera.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public String  _class_globals() throws Exception{
_usuario = "";
_password = "";
_tipoacceso = 0;
_token = "";
return "";
}
/**
 * Works on csistema._system._header, not on this instance. Its _initialize runs first, so
 * _tipoacceso is reset to 1 and is never copied from the session.
 */
public String  _copycredentials() throws Exception{
// Copies the session credentials into the shared request header
csistema._system._header._initialize(ba);
csistema._system._header._usuario = csistema._usu_usuario;
csistema._system._header._password = csistema._usu_password;
csistema._system._header._token = csistema._usu_token;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_usuario = "";
_password = "";
// This is set after innerInitialize on purpose: class_globals runs inside that call and sets the
// field to 0.
_tipoacceso = 1;
_token = "";
return "";
}
/**
 * Builds a new Map on each call. TipoAcceso goes in as an int, for example 1 after _initialize,
 * and the strings go in as they are, empty if they were never set.
 */
public Map  _tomap() throws Exception{
Map _datos = null;
_datos = new Map();
_datos.Initialize();
_datos.Put("Usuario",_usuario);
_datos.Put("Password",_password);
_datos.Put("TipoAcceso",_tipoacceso);
_datos.Put("Token",_token);
return _datos;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and always returns SubNotFound for any sub name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
