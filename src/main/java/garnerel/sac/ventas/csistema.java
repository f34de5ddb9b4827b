package garnerel.sac.ventas;

import anywheresoftware.b4a.BA;

/**
 * Code module with the app's shared state: the control styles, the request being built, the SOAP
 * client, the session of the logged-in user and the services host.
 */
public class csistema {
public static garnerel.sac.ventas.ccontroles _controls = null;
public static garnerel.sac.ventas.negoprosacwsjsonclass _system = null;
public static garnerel.sac.ventas.negoprosacws _webservice = null;
public static String _usu_usuario = "";
public static String _usu_password = "";
public static String _usu_token = "";
public static String _usu_nombre = "";
public static String _suc_codigo = "";
public static String _suc_nombre = "";
public static String _sis_whatsappmensaje = "";
public static String _cfg_serviceshost = "";
public static String _cfg_serviceshostdefecto = "";
public static String  _process_globals() throws Exception{
_controls = new garnerel.sac.ventas.ccontroles();
_system = new garnerel.sac.ventas.negoprosacwsjsonclass();
_webservice = new garnerel.sac.ventas.negoprosacws();
_usu_usuario = "";
_usu_password = "";
_usu_token = "";
_usu_nombre = "";
_suc_codigo = "";
_suc_nombre = "";
_sis_whatsappmensaje = "";
_cfg_serviceshost = "";
_cfg_serviceshostdefecto = "https://soap-service.example/sac/ws";
return "";
}
}
