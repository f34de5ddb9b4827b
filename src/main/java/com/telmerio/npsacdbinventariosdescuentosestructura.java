/*
 * Holds one discount rule and copies all eleven of its fields into a Map. Its fields are an
 * article, a classification, a branch, a giro and a type as strings, start and end dates kept as
 * text, an integer code and order, a float percentage and a flag. Callers set the public fields
 * directly, and _initialize blanks them after context setup.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosdescuentosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosdescuentosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosdescuentosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _artículo = "";
public String _clasificación = "";
public int _código = 0;
/**
 * The dates are plain strings. Nothing here parses or compares them, so their format is whatever
 * the caller stores.
 */
public String _fechafinal = "";
public String _fechainicio = "";
public String _giro = "";
public int _orden = 0;
/**
 * Serialized as a Float, so a value of 12.5f appears as 12.5 in the map.
 */
public float _porcentaje = 0f;
public boolean _registrados = false;
public String _sucursal = "";
public String _tipo = "";
public String _class_globals() throws Exception{
_artículo = "";
_clasificación = "";
_código = 0;
_fechafinal = "";
_fechainicio = "";
_giro = "";
_orden = 0;
_porcentaje = 0f;
_registrados = false;
_sucursal = "";
_tipo = "";
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
_artículo = "";
_clasificación = "";
_código = 0;
_fechafinal = "";
_fechainicio = "";
_giro = "";
_orden = 0;
_porcentaje = 0;
_registrados = __c.False;
_sucursal = "";
_tipo = "";
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
_res.Put((Object)("Artículo"),(Object)(_artículo));
// Here Clasificación is a plain string, unlike the item record, where the same key holds a nested
// map.
_res.Put((Object)("Clasificación"),(Object)(_clasificación));
_res.Put((Object)("Código"),(Object)(_código));
_res.Put((Object)("FechaFinal"),(Object)(_fechafinal));
_res.Put((Object)("FechaInicio"),(Object)(_fechainicio));
_res.Put((Object)("Giro"),(Object)(_giro));
_res.Put((Object)("Orden"),(Object)(_orden));
_res.Put((Object)("Porcentaje"),(Object)(_porcentaje));
_res.Put((Object)("Registrados"),(Object)(_registrados));
_res.Put((Object)("Sucursal"),(Object)(_sucursal));
_res.Put((Object)("Tipo"),(Object)(_tipo));
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Sets the sender, then declines every sub by name with SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
