/*
 * Describes one kit line: a quantity of a component article at a given row. The nested _componente
 * is created in _class_globals and initialized in _initialize with this instance's BA as its
 * parent. The globals step must therefore have run before _initialize reaches it. _serializar
 * nests the component's own serialized map under "Componente".
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbinventarioskitsestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbinventarioskitsestructura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbinventarioskitsestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
  public String _artículo = "";
public float _cantidad = 0f;
/**
 * Null until _class_globals runs. Both _initialize and _serializar dereference it.
 */
public npsacdbinventariosarticulosestructura _componente = null;
public int _renglón = 0;
public String  _class_globals() throws Exception{
_artículo = "";
_cantidad = 0f;
_componente = new npsacdbinventariosarticulosestructura();
_renglón = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_artículo = "";
_cantidad = 0;
// Passes this object's BA, so the component is bound under this kit's context. If _componente is
// still null here, the call fails with a null reference.
_componente._initialize(ba);
_renglón = 0;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Artículo"),(Object)(_artículo));
_m.Put((Object)("Cantidad"),(Object)(_cantidad));
// getObject unwraps the component's Map, so the nested value is the underlying map and not the
// wrapper.
_m.Put((Object)("Componente"),(Object)(_componente._serializar().getObject()));
_m.Put((Object)("Renglón"),(Object)(_renglón));
return _m;
}
// Only records the sender; this class has no subs to dispatch by name.
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
