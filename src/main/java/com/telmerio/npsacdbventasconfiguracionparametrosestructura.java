/*
 * Holds five sales-configuration settings (one int and four booleans) as public fields and turns
 * them into a key/value Map. A caller creates the object and calls _initialize with a BA, which
 * binds the instance and runs Class_Globals. The caller may then set the fields and call
 * _serializar. _initialize puts every field back to 0 or false, so calling it again discards
 * earlier settings.
 */
package com.telmerio;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class npsacdbventasconfiguracionparametrosestructura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    // Sets up the BA instance and runs Class_Globals
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first _initialize. Later calls keep it and go straight on
        // to running Class_Globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telmerio.npsacdbventasconfiguracionparametrosestructura");
            // htSubs is static, so the reflective sub table is loaded once for the class and then
            // shared by every instance's BA.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is looked up on this class and invoked by reflection.
        // Otherwise the BA raises the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", npsacdbventasconfiguracionparametrosestructura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _modificarprecio = 0;
public boolean _venderacero = false;
public boolean _solicitarvendedor = false;
public boolean _teléfonoobligado = false;
public boolean _undocumentoporpago = false;
public String  _class_globals() throws Exception{
_modificarprecio = 0;
_venderacero = false;
_solicitarvendedor = false;
_teléfonoobligado = false;
_undocumentoporpago = false;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_modificarprecio = 0;
_venderacero = false;
_solicitarvendedor = false;
_teléfonoobligado = false;
_undocumentoporpago = false;
return "";
}
/**
 * Builds a new Map on each call, boxing the int and the booleans. For example, a freshly
 * initialized object yields ModificarPrecio=0 and false for the other four keys.
 */
public anywheresoftware.b4a.objects.collections.Map  _serializar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _valores = null;
_valores = new anywheresoftware.b4a.objects.collections.Map();
_valores.Initialize();
_valores.Put((Object)("ModificarPrecio"),(Object)(_modificarprecio));
_valores.Put((Object)("VenderACero"),(Object)(_venderacero));
_valores.Put((Object)("SolicitarVendedor"),(Object)(_solicitarvendedor));
_valores.Put((Object)("TeléfonoObligado"),(Object)(_teléfonoobligado));
_valores.Put((Object)("UnDocumentoPorPago"),(Object)(_undocumentoporpago));
return _valores;
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound whatever sub name is passed, so no
 * sub is dispatched from here.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
