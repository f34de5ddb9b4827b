/*
 * Holds inventory configuration values: two integer settings, two strings for a counting host and
 * UUID, and three boolean switches. _initialize sets up the BA context and resets each value to 0,
 * empty or false. _serializar copies them into a new Map keyed by names such as "ConteoUUID" and
 * "PermitirMultiselección". Nothing here validates the values, so whatever a caller assigns to the
 * public fields goes into the Map as is.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventariosconfiguracionparametrosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // This guard keeps a second _initialize call from replacing the existing BA and its loaded
        // sub table.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventariosconfiguracionparametrosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventariosconfiguracionparametrosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _calcularprecios = 0;
public String _conteohost = "";
public String _conteouuid = "";
public boolean _modificarcostoenentradas = false;
public boolean _permitirduplicados = false;
public boolean _permitirmultiselección = false;
public int _validarexistencia = 0;
public String _class_globals() throws Exception{
_calcularprecios = 0;
_conteohost = "";
_conteouuid = "";
_modificarcostoenentradas = false;
_permitirduplicados = false;
_permitirmultiselección = false;
_validarexistencia = 0;
return "";
}
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
_calcularprecios = 0;
_conteohost = "";
_conteouuid = "";
_modificarcostoenentradas = __c.False;
_permitirduplicados = __c.False;
_permitirmultiselección = __c.False;
_validarexistencia = 0;
return "";
}
/**
 * Ints and booleans go in boxed. For example, after _initialize with _permitirduplicados then set
 * to true, PermitirDuplicados maps to Boolean.TRUE and CalcularPrecios maps to Integer 0.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.Initialize();
_res.Put((Object)("CalcularPrecios"),(Object)(_calcularprecios));
_res.Put((Object)("ConteoHost"),(Object)(_conteohost));
_res.Put((Object)("ConteoUUID"),(Object)(_conteouuid));
_res.Put((Object)("ModificarCostoEnEntradas"),(Object)(_modificarcostoenentradas));
_res.Put((Object)("PermitirDuplicados"),(Object)(_permitirduplicados));
_res.Put((Object)("PermitirMultiselección"),(Object)(_permitirmultiselección));
_res.Put((Object)("ValidarExistencia"),(Object)(_validarexistencia));
return _res;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Keeps the sender, and answers SubNotFound whatever sub is asked for.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
