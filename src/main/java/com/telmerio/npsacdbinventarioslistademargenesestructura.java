/*
 * Holds a margin entry tied to a catalogue, a record code and a price-list number, and exports it
 * as a Map. _initialize binds the BA context and then clears the five fields. _serializar boxes
 * each field into a new Map under capitalised, accented keys such as "Catálogo" and
 * "CódigoRegistro".
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventarioslistademargenesestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventarioslistademargenesestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventarioslistademargenesestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
  public String _catálogo = "";
public String _códigoregistro = "";
/**
 * Stored as an int code and serialized as an Integer under "ListaDePrecios".
 */
public int _listadeprecios = 0;
/**
 * Float field. _initialize assigns the int literal 0, which widens to 0.0f.
 */
public float _margen = 0f;
public int _tipo = 0;
public String  _class_globals() throws Exception{
_catálogo = "";
_códigoregistro = "";
_listadeprecios = 0;
_margen = 0f;
_tipo = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Binds the context first. Any value the globals step set is then overwritten by the resets below.
innerInitialize(_ba);
_catálogo = "";
_códigoregistro = "";
_listadeprecios = 0;
_margen = 0;
_tipo = 0;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Catálogo"),(Object)(_catálogo));
_m.Put((Object)("CódigoRegistro"),(Object)(_códigoregistro));
_m.Put((Object)("ListaDePrecios"),(Object)(_listadeprecios));
_m.Put((Object)("Margen"),(Object)(_margen));
_m.Put((Object)("Tipo"),(Object)(_tipo));
return _m;
}
// Only records the sender; this class has no subs to dispatch by name.
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
