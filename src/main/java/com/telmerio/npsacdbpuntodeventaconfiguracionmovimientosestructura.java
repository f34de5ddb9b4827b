/*
 * Configures one point-of-sale movement: a code and name, an additional article and amount, and
 * two flags for prompting for a customer and a name. _initialize binds the BA context and sets all
 * six fields to their defaults, with both flags false. _serializar copies the six values into a
 * new Map, boxing the flags as Boolean, the amount as Float and the code as Integer.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbpuntodeventaconfiguracionmovimientosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbpuntodeventaconfiguracionmovimientosestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbpuntodeventaconfiguracionmovimientosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
  public String _artículoadicional = "";
/**
 * Float amount, serialized as Float under "ImporteAdicional".
 */
public float _importeadicional = 0f;
public int _código = 0;
public String _nombre = "";
/**
 * Both flags default to false in _class_globals and again in _initialize.
 */
public boolean _solicitarcliente = false;
public boolean _solicitarnombre = false;
public String  _class_globals() throws Exception{
_artículoadicional = "";
_importeadicional = 0f;
_código = 0;
_nombre = "";
_solicitarcliente = false;
_solicitarnombre = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Binds the context before resetting. The resets then replace whatever the globals step assigned.
innerInitialize(_ba);
_artículoadicional = "";
_importeadicional = 0f;
_código = 0;
_nombre = "";
// Common.False is the boolean false, so this matches the field's declared default.
_solicitarcliente = anywheresoftware.b4a.keywords.Common.False;
_solicitarnombre = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("ArtículoAdicional"),(Object)(_artículoadicional));
_m.Put((Object)("ImporteAdicional"),(Object)(_importeadicional));
_m.Put((Object)("Código"),(Object)(_código));
_m.Put((Object)("Nombre"),(Object)(_nombre));
// Flag keys keep the "Solicitar" prefix with capitals, giving "SolicitarCliente" and
// "SolicitarNombre".
_m.Put((Object)("SolicitarCliente"),(Object)(_solicitarcliente));
_m.Put((Object)("SolicitarNombre"),(Object)(_solicitarnombre));
return _m;
}
// Only records the sender; this class has no subs to dispatch by name.
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
