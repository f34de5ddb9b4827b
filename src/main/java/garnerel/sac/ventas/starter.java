package garnerel.sac.ventas;

/**
 * Process start: _extpath is the folder shared with other apps through the FileProvider
 * (res/xml/provider_paths.xml).
 */
public class starter {
public static String _extpath = "";
public static String  _process_globals() throws Exception{
_extpath = "";
return "";
}
public static String  _service_create() throws Exception{
_extpath = anywheresoftware.b4a.objects.streams.File.getDirInternal()+"/shared";
new java.io.File(_extpath).mkdirs();
return "";
}
}
