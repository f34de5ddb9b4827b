/*
 * Runs an inventory page that lists articles fetched from a web service, lets the user filter them
 * by text and opens a detail page for the one tapped. When the page appears, the articles are
 * loaded through the shared `_csistema._system` request object and parsed into the
 * `_inventoryitems` cache, and each map is turned into a list row by `_addinventoryitem`. Pressing
 * Enter in the search field rebuilds the rows from that cache alone, and the refresh menu item
 * empties the cache so the next appear queries the service again. The `_busy` flag is shared by
 * these paths so that overlapping runs are turned away.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pinventario extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection only for the first instance and reused by
     * later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the `BA` only while `ba` is null, then runs `class_globals` so every field gets its
     * starting object before any event arrives.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.pinventario");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `_class_globals` is called by reflection; otherwise it is raised as an
        // event through the same `BA`.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", garnerel.sac.ventas.pinventario.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _pageview = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public garnerel.sac.ventas.b4xfloattextfield _cbusquedainventario = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _cprogresoinventario = null;
	public anywheresoftware.b4a.objects.LabelWrapper _cprogresolabelinventario = null;
	public b4a.example3.customlistview _clistviewinventario = null;
	/**
	 * Row panel height, set to 80 dip in `_class_globals`; `_addinventoryitem` places its labels
	 * from the panel's height.
	 */
	public int _itemheight = 0;
	/**
	 * These three labels are rebound by every `LoadLayout` of the item layout, so after each call
	 * they point at the newest row's labels.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _ccodigoinventarioitem = null;
	public anywheresoftware.b4a.objects.LabelWrapper _cnombreinventarioitem = null;
	public anywheresoftware.b4a.objects.LabelWrapper _cexistenciainventarioitem = null;
	/**
	 * Cache of article maps from the service; when it is uninitialized or empty, the next appear
	 * queries the service instead of listing the cache.
	 */
	public anywheresoftware.b4a.objects.collections.List _inventoryitems = null;
	/**
	 * Set by appear, search and item click while they run; appear, item click and the refresh menu
	 * return at once while it is true.
	 */
	public boolean _busy = false;
	public b4a.example.dateutils _dateutils = null;
	public garnerel.sac.ventas.main _main = null;
	public garnerel.sac.ventas.csistema _csistema = null;
	public garnerel.sac.ventas.starter _starter = null;
	public garnerel.sac.ventas.whatsapp _whatsapp = null;
	public garnerel.sac.ventas.b4xpages _b4xpages = null;
	public garnerel.sac.ventas.b4xcollections _b4xcollections = null;
	public garnerel.sac.ventas.httputils2service _httputils2service = null;
	public garnerel.sac.ventas.xuiviewsutils _xuiviewsutils = null;

public void  _b4xpage_appear() throws Exception{
// The resumable sub runs until its first `Sleep` or `WaitFor` and then returns, so this call comes
// back before loading ends.
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);rsub.resume(ba, null);}
// Loads the inventory from the web service (when not cached) and fills the list
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(garnerel.sac.ventas.pinventario parent) {
this.parent = parent;
}
garnerel.sac.ventas.pinventario parent;
int limit33;
int step33;
garnerel.sac.ventas.negoprosacwsjsonresult _resultado = null;
Object _messagebox = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parserregistros = null;
int _contador = 0;
anywheresoftware.b4a.objects.collections.Map _registro = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A second appear while a load, search or item click is running is dropped rather than queued.
if (parent._busy==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
parent._busy = parent.__c.True;
// The search text is cleared and the field disabled so a filter cannot start against a half-built
// list.
parent._cbusquedainventario._settext("");
parent._cbusquedainventario._gettextfield().setEnabled(parent.__c.False);
parent._cprogresoinventario.setVisible(parent.__c.True);
parent._cprogresolabelinventario.setText(BA.ObjectToCharSequence(""));
parent._cprogresolabelinventario.setVisible(parent.__c.True);
parent._clistviewinventario._clear();
// `Sleep(0)` hands control back to the message loop so the progress view and cleared list are
// drawn before the request starts.
parent.__c.Sleep(ba,this,0);
this.state = 29;
return;
case 29:
this.state = 5;
;
if (true) break;

case 5:
this.state = 20;
// The service is queried only when the cache is uninitialized or empty; otherwise the cached items
// are listed again without a request.
if (parent._inventoryitems.IsInitialized()==parent.__c.False || parent._inventoryitems.getSize()==0) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._csistema._system._initialize(ba);
parent._csistema._system._header._copycredentials();
// The shared request object is reset and filled in order: credentials, instruction, where and
// order-by strings, then the branch value.
parent._csistema._system._instructions._selectinstruction(parent._csistema._system._instructions._ins_getinventario);
parent._csistema._system._npparameters._where = "iexi_exi>0";
parent._csistema._system._npparameters._orderby = "iart_nom";
parent._csistema._system._parameters._values.Put("Sucursal",parent._csistema._suc_codigo);
// Resumes at case 30 when the `complete` event fires, with the result object in `result[0]`; the
// empty `_complete` sub supplies that event's signature.
parent.__c.WaitFor("complete", ba, this, parent._csistema._webservice._ejecutar());
this.state = 30;
return;
case 30:
this.state = 8;
_resultado = (garnerel.sac.ventas.negoprosacwsjsonresult) result[0];
;
if (true) break;

case 8:
this.state = 19;
// A result counts only when the service reported success and its payload is not empty. Anything
// else shows the result text, leaves the cache as it was and lists what it already holds.
if (_resultado._success==parent.__c.True && _resultado._payload.equals("") == false) { 
this.state = 12;
}else {
this.state = 10;
}if (true) break;

case 10:
this.state = 19;
// The loop below still runs after the box is closed, so on failure the cache keeps and lists
// whatever it held before.
_messagebox = parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_resultado._text),BA.ObjectToCharSequence("Error inesperado"));
parent.__c.WaitFor("msgbox_result", ba, this, _messagebox);
this.state = 31;
return;
case 31:
this.state = 19;
_result = (Integer) result[0];
;
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 18;
// From here `catchState` 17 sends any exception raised while parsing to case 17, which logs it and
// carries on to the listing.
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
_parserregistros = new anywheresoftware.b4a.objects.collections.JSONParser();
_parserregistros.Initialize(BA.ObjectToString(_resultado._payload));
// The cache is replaced only if `NextArray` returns; a parse failure leaves the previous list
// reference in place.
parent._inventoryitems = _parserregistros.NextArray();
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
parent.__c.LogImpl("410682406",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
;
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
this.state = 23;
step33 = 1;
// With an empty cache `limit33` is -1, so the loop body never runs and control goes straight to
// case 23.
limit33 = parent._inventoryitems.getSize()-1;
_contador = 0 ;
this.state = 32;
if (true) break;

case 32:
this.state = 23;
// Generic step test; `step33` is fixed at 1, so this reads as `_contador <= limit33`.
if ((step33 > 0 && _contador <= limit33) || (step33 < 0 && _contador >= limit33)) this.state = 22;
if (true) break;

case 33:
this.state = 32;
_contador = _contador + step33 ;
if (true) break;

case 22:
this.state = 33;
_registro = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent._inventoryitems.Get(_contador)));
// Shows the 1-based position, for example the third of 120 items reads "3/120".
parent._cprogresolabelinventario.setText(BA.ObjectToCharSequence(BA.NumberToString(_contador+1)+"/"+BA.NumberToString(parent._inventoryitems.getSize())));
parent._addinventoryitem(_registro);
// Yields once per row, so the counter and list repaint while a long list is being built.
parent.__c.Sleep(ba,this,0);
this.state = 34;
return;
case 34:
this.state = 33;
;
 if (true) break;

case 23:
this.state = 28;
// `_jumptoitem(0)` is called only when at least one row exists.
if (parent._clistviewinventario._getsize()>0) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 28;
parent._clistviewinventario._jumptoitem(0);
 if (true) break;

case 28:
this.state = -1;
parent._cprogresoinventario.setVisible(parent.__c.False);
parent._cprogresolabelinventario.setVisible(parent.__c.False);
parent._cbusquedainventario._gettextfield().setEnabled(parent.__c.True);
// `_busy` stays true across one more yield, so a tap handled in that pass is still turned away by
// the busy checks.
parent.__c.Sleep(ba,this,0);
this.state = 35;
return;
case 35:
this.state = -1;
;
parent._busy = parent.__c.False;
parent._cbusquedainventario._gettextfield().RequestFocus();
 if (true) break;
}
} 
       catch (java.lang.Exception e) {
if (catchState == 0) throw e;
else {
	state = catchState;
	ba.setLastException(e);}
   }
}
		}
	}
/**
 * `LoadLayout` binds the layout's views to the matching fields, which the other methods rely on,
 * and adds an "Actualizar" bar item with a 64 dip icon.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
garnerel.sac.ventas.b4xpagesmanager._b4amenuitem _menuitem1 = null;
_pageview = _root1;
_root1.LoadLayout("lInventario",ba);
_b4xpages._settitle(ba,this,"INVENTARIO DISPONIBLE");
_menuitem1 = _b4xpages._addmenuitem(ba,this,"Actualizar");
_menuitem1.AddToBar = __c.True;
_menuitem1.Bitmap = _xui.LoadBitmapResize(__c.File.getDirAssets(),"iconoactualizar.png",__c.DipToCurrent(64),__c.DipToCurrent(64),__c.True);
_csistema._controls._sethintcolor(_cbusquedainventario);
// The progress view is wrapped as a `ProgressBarWrapper`, so the layout's view must be an Android
// `ProgressBar` or the cast fails.
_csistema._controls._tintprogressbar((anywheresoftware.b4a.objects.ProgressBarWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ProgressBarWrapper(), (android.widget.ProgressBar)(_cprogresoinventario.getObject())));
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_menuclick(String _menuitem) throws Exception{
switch (BA.switchObjectToInt(_menuitem,"Actualizar")) {
case 0: {
// Ignored while any load, search or item click is running.
if (_busy) { 
if (true) return "";};
// Emptying the cache makes the appear call below take the service path; `IsInitialized` guards the
// `Clear`.
if (_inventoryitems.IsInitialized()) { 
_inventoryitems.Clear();
 };
_cbusquedainventario._settext("");
// Reuses the appear flow, which clears the list, reloads and rebuilds the rows.
_b4xpage_appear();
 break; }
}
;
return "";
}
public void  _cbusquedainventario_enterpressed() throws Exception{
// Starts the filter; the sub returns at its first `Sleep`.
ResumableSub_cBusquedaInventario_EnterPressed rsub = new ResumableSub_cBusquedaInventario_EnterPressed(this);rsub.resume(ba, null);}
// Refills the list with the cached items whose code or name contain the search text
public static class ResumableSub_cBusquedaInventario_EnterPressed extends BA.ResumableSub {
public ResumableSub_cBusquedaInventario_EnterPressed(garnerel.sac.ventas.pinventario parent) {
this.parent = parent;
}
garnerel.sac.ventas.pinventario parent;
int limit10;
int step10;
int _contador = 0;
anywheresoftware.b4a.objects.collections.Map _registro = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sets `_busy` so appear, item click and refresh are rejected while rows are rebuilt.
parent._busy = parent.__c.True;
parent._cbusquedainventario._gettextfield().setEnabled(parent.__c.False);
// Two yields: the first draws the disabled field, the second draws the progress view and the
// emptied list before rows are added.
parent.__c.Sleep(ba,this,0);
this.state = 24;
return;
case 24:
this.state = 1;
parent._cprogresoinventario.setVisible(parent.__c.True);
parent._cprogresolabelinventario.setText(BA.ObjectToCharSequence(""));
parent._cprogresolabelinventario.setVisible(parent.__c.True);
parent._clistviewinventario._clear();
parent.__c.Sleep(ba,this,0);
this.state = 25;
return;
case 25:
this.state = 1;
;
if (true) break;

case 1:
this.state = 23;
// With an empty cache the list stays cleared and the sub goes straight to restoring the controls.
if (parent._inventoryitems.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 17;
step10 = 1;
limit10 = parent._inventoryitems.getSize()-1;
_contador = 0 ;
this.state = 26;
if (true) break;

case 26:
this.state = 17;
if ((step10 > 0 && _contador <= limit10) || (step10 < 0 && _contador >= limit10)) this.state = 6;
if (true) break;

case 27:
this.state = 26;
_contador = _contador + step10 ;
if (true) break;

case 6:
this.state = 7;
parent._cprogresolabelinventario.setText(BA.ObjectToCharSequence(BA.NumberToString(_contador+1)+"/"+BA.NumberToString(parent._inventoryitems.getSize())));
_registro = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent._inventoryitems.Get(_contador)));
if (true) break;

case 7:
this.state = 16;
// Text that is empty or only spaces lists every cached item.
if (parent._cbusquedainventario._gettext().trim().length()==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 16;
parent._addinventoryitem(_registro);
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 15;
// Case-insensitive substring match on the "Código" or "Nombre" value, for example "ab" matches a
// code "XAB1"; the text is not trimmed here, so trailing spaces take part in the match.
if (BA.ObjectToString(_registro.Get("Código")).toUpperCase().contains(parent._cbusquedainventario._gettext().toUpperCase()) || BA.ObjectToString(_registro.Get("Nombre"))
.toUpperCase().contains(parent._cbusquedainventario._gettext().toUpperCase())) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._addinventoryitem(_registro);
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = 27;
;
 if (true) break;

case 17:
this.state = 22;
// Scrolls to the first match only when at least one row was added.
if (parent._clistviewinventario._getsize()>0) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
parent._clistviewinventario._jumptoitem(0);
 if (true) break;

case 22:
this.state = 23;
;
 if (true) break;

// This pass has no yield after the last item, so rows built here are drawn only after the sub
// ends.
case 23:
this.state = -1;
;
parent._cprogresoinventario.setVisible(parent.__c.False);
parent._cprogresolabelinventario.setVisible(parent.__c.False);
parent._cbusquedainventario._gettextfield().setEnabled(parent.__c.True);
parent._busy = parent.__c.False;
 if (true) break;
}
}
		}
	}
public String  _class_globals() throws Exception{
_pageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cbusquedainventario = new garnerel.sac.ventas.b4xfloattextfield();
_cprogresoinventario = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cprogresolabelinventario = new anywheresoftware.b4a.objects.LabelWrapper();
_clistviewinventario = new b4a.example3.customlistview();
_itemheight = __c.DipToCurrent(80);
_ccodigoinventarioitem = new anywheresoftware.b4a.objects.LabelWrapper();
_cnombreinventarioitem = new anywheresoftware.b4a.objects.LabelWrapper();
_cexistenciainventarioitem = new anywheresoftware.b4a.objects.LabelWrapper();
_inventoryitems = new anywheresoftware.b4a.objects.collections.List();
_inventoryitems.Initialize();
_busy = false;
return "";
}
public void  _complete(garnerel.sac.ventas.negoprosacwsjsonresult _resultado) throws Exception{
}
public void  _clistviewinventario_itemclick(int _index,Object _value) throws Exception{
// `_value` is the map stored with the row by `_addinventoryitem`, and the request is built from
// its "Código".
ResumableSub_cListViewInventario_ItemClick rsub = new ResumableSub_cListViewInventario_ItemClick(this,_index,_value);rsub.resume(ba, null);}
// Requests the clicked article from the web service and opens its detail page
public static class ResumableSub_cListViewInventario_ItemClick extends BA.ResumableSub {
public ResumableSub_cListViewInventario_ItemClick(garnerel.sac.ventas.pinventario parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
garnerel.sac.ventas.pinventario parent;
int _index;
Object _value;
anywheresoftware.b4a.objects.collections.Map _registro = null;
garnerel.sac.ventas.negoprosacwsjsonresult _resultado = null;
Object _messagebox = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parserregistro = null;
anywheresoftware.b4a.objects.collections.Map _articulo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// Taps made while another run holds `_busy` are dropped.
if (parent._busy==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
parent._busy = parent.__c.True;
parent._cprogresoinventario.setVisible(parent.__c.True);
parent._cbusquedainventario._gettextfield().setEnabled(parent.__c.False);
parent.__c.Sleep(ba,this,0);
this.state = 19;
return;
case 19:
this.state = 7;
;
_registro = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
parent._csistema._system._initialize(ba);
parent._csistema._system._header._copycredentials();
parent._csistema._system._instructions._selectinstruction(parent._csistema._system._instructions._ins_getarticulo);
// Single quotes are doubled so the code stays inside the quoted literal
parent._csistema._system._npparameters._where = "iart_cod='"+BA.ObjectToString(_registro.Get("Código")).replace("'", "''")+"'";
parent._csistema._system._parameters._values.Put("Sucursal",parent._csistema._suc_codigo);
// The request carries the branch value plus a price list entry of 1 along with the code filter.
parent._csistema._system._parameters._values.Put("ListaDePrecios",1);
// Resumes at case 20 with the service result in `result[0]`.
parent.__c.WaitFor("complete", ba, this, parent._csistema._webservice._ejecutar());
this.state = 20;
return;
case 20:
this.state = 7;
_resultado = (garnerel.sac.ventas.negoprosacwsjsonresult) result[0];
;
if (true) break;

case 7:
this.state = 18;
// Same success test as the load: the result must report success and carry a non-empty payload.
if (_resultado._success==parent.__c.True && _resultado._payload.equals("") == false) { 
this.state = 11;
}else {
this.state = 9;
}if (true) break;

case 9:
this.state = 18;
_messagebox = parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_resultado._text),BA.ObjectToCharSequence("Error inesperado"));
parent.__c.WaitFor("msgbox_result", ba, this, _messagebox);
this.state = 21;
return;
case 21:
this.state = 18;
_result = (Integer) result[0];
;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 17;
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
_parserregistro = new anywheresoftware.b4a.objects.collections.JSONParser();
_parserregistro.Initialize(BA.ObjectToString(_resultado._payload));
// The payload must be a single JSON object; an array or bad text throws and is logged in case 16.
_articulo = _parserregistro.NextObject();
// The progress view and `_busy` are cleared before switching pages; case 18 repeats these steps on
// every path.
parent._cprogresoinventario.setVisible(parent.__c.False);
parent._busy = parent.__c.False;
((garnerel.sac.ventas.pinventarioarticulo) parent._b4xpages._getpage(ba,"PAGE_InventarioArticulo"))._articuloenviado = _articulo;
parent._b4xpages._showpage(ba,"PAGE_InventarioArticulo");
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
parent.__c.LogImpl("410944548",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
;
 if (true) break;

// Reached after success, after the error box closes, or after a logged parse failure, and
// re-enables the search field each time.
case 18:
this.state = -1;
;
parent._cprogresoinventario.setVisible(parent.__c.False);
parent._cbusquedainventario._gettextfield().setEnabled(parent.__c.True);
parent._busy = parent.__c.False;
 if (true) break;
}
} 
       catch (java.lang.Exception e) {
if (catchState == 0) throw e;
else {
	state = catchState;
	ba.setLastException(e);}
   }
}
		}
	}
/**
 * Empty sub that supplies the `msgbox_result` signature the waits resume on.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public String  _addinventoryitem(anywheresoftware.b4a.objects.collections.Map _registro) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _item = null;
// Each row is a new panel the full screen width wide and `_itemheight` tall; the item layout is
// loaded into it, which rebinds the three label fields.
_item = _xui.CreatePanel(ba,"");
_item.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),_itemheight);
_item.LoadLayout("lInventarioItem",ba);
_ccodigoinventarioitem.setText(BA.ObjectToCharSequence(_registro.Get("Código")));
_cnombreinventarioitem.setText(BA.ObjectToCharSequence(_registro.Get("Nombre")));
_cexistenciainventarioitem.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.BA.ObjectToNumber(_registro.Get("ExistenciaUV")),1,2,2,anywheresoftware.b4a.keywords.Common.True)));
// Name above the vertical center, code below it, stock centered
_cnombreinventarioitem.setTop((int) ((_item.getHeight()/(double)2)-_cnombreinventarioitem.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
// With an 80 dip row the center is at 40 dip, so the code label starts at 42 dip and the name
// label ends at 48 dip.
_ccodigoinventarioitem.setTop((int) ((_item.getHeight()/(double)2)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
// Centers the stock label, for example a 20 dip label in an 80 dip row gets top 30 dip.
_cexistenciainventarioitem.setTop((int) ((_item.getHeight()-_cexistenciainventarioitem.getHeight())/(double)2));
_csistema._controls._settitletextcolor(_cnombreinventarioitem);
// The map's underlying object is stored as the row value, which the item click receives as
// `_value`.
_clistviewinventario._add(_item,_registro.getObject());
return "";
}
public Object _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Returns this instance so the caller can chain on the initialized page.
innerInitialize(_ba);
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only `B4XPAGE_CREATED` is dispatched here; any other name returns `SubNotFound`.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
