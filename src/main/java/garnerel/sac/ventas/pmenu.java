/*
 * Builds the main menu page shown after login: a log-out button in the action bar and a scrolling
 * list with two entries, "Ventas" and "Inventarios", each opening another page. `_initialize`
 * builds the framework context and runs `_class_globals`, which creates empty view wrappers. The
 * page framework then calls `_b4xpage_created` with the page root; loading a layout binds those
 * wrappers to real views. Taps reach `_clistviewmenu_itemclick` with the value given to `_add`,
 * and action-bar taps reach `_b4xpage_menuclick`.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded once by the first instance and reused by every
     * later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The context is created only on the first call, so a repeated `_initialize` keeps the
        // existing one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.pmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs `_class_globals`; shell mode calls it by reflection, otherwise it is
        // raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", garnerel.sac.ventas.pmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pageroot = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmensajemenu = null;
public b4a.example3.customlistview _clistviewmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cimagenmenuitem = null;
public anywheresoftware.b4a.objects.LabelWrapper _ctitulomenuitem = null;
public anywheresoftware.b4a.objects.LabelWrapper _cdescripcionmenuitem = null;
public b4a.example.dateutils _dateutils = null;
public garnerel.sac.ventas.main _main = null;
public garnerel.sac.ventas.csistema _csistema = null;
public garnerel.sac.ventas.starter _starter = null;
public garnerel.sac.ventas.whatsapp _whatsapp = null;
public garnerel.sac.ventas.b4xpages _b4xpages = null;
public garnerel.sac.ventas.b4xcollections _b4xcollections = null;
public garnerel.sac.ventas.httputils2service _httputils2service = null;
public garnerel.sac.ventas.xuiviewsutils _xuiviewsutils = null;
public String  _b4xpage_appear() throws Exception{
 // the page title shows the logged-in user's name
b4xpages._settitle(ba,this,csistema._usu_nombre);
return "";
}
/**
 * Called once when the page is first built; `_root1` becomes the page root that every layout and
 * list item here hangs from.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _item = null;
b4xpagesmanager._b4amenuitem _menu = null;
_pageroot = _root1;
_pageroot.LoadLayout("lMenu",ba);
// `_cmensajemenu` is bound only once `LoadLayout` has run, so this line must stay after it.
csistema._controls._setmessagetextcolor(_cmensajemenu);
 // log-out entry in the action bar
_menu = b4xpages._addmenuitem(ba,this,"Cerrar sesi\u00f3n");
_menu.AddToBar = anywheresoftware.b4a.keywords.Common.True;
// The icon is loaded at 64 by 64 dip and keeps its aspect ratio.
_menu.Bitmap = _xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconosalir.png",anywheresoftware.b4a.keywords.Common.DipToCurrent(64),anywheresoftware.b4a.keywords.Common.DipToCurrent(64),anywheresoftware.b4a.keywords.Common.True);
 // "Ventas" list item
_item = _xui.CreatePanel(ba,"");
// Each entry is a panel as wide as the screen and 80 dip tall, sized before its layout loads so
// the layout and the icon bitmap get those dimensions.
_item.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
// Loading "lMenuItem" again points the three item fields at the new panel's views, so each entry's
// settings must follow its own `LoadLayout`.
_item.LoadLayout("lMenuItem",ba);
_cimagenmenuitem.setBitmap((android.graphics.Bitmap)(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconovender.png",_item.getWidth(),_item.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ctitulomenuitem.setText(BA.ObjectToCharSequence("Ventas"));
_cdescripcionmenuitem.setText(BA.ObjectToCharSequence(" Realiza una venta de contado."));
// The value "Ventas" is what `_clistviewmenu_itemclick` later compares against.
_clistviewmenu._add(_item,"Ventas");
 // center the icon vertically, title above and description below the middle
_cimagenmenuitem.setTop((int) ((_item.getHeight()-_cimagenmenuitem.getHeight())/(double)2));
// Example at 80 px item height: a 30 px title gets top 40 - 30 + 8 = 18, and the description gets
// top 40 + 2 = 42.
_ctitulomenuitem.setTop((int) ((_item.getHeight()/(double)2)-_ctitulomenuitem.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
_cdescripcionmenuitem.setTop((int) ((_item.getHeight()/(double)2)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
csistema._controls._settitletextcolor(_ctitulomenuitem);
 // "Inventarios" list item
_item = _xui.CreatePanel(ba,"");
// Same sequence as the first entry; this panel's value is "Inventarios".
_item.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
_item.LoadLayout("lMenuItem",ba);
_cimagenmenuitem.setBitmap((android.graphics.Bitmap)(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconoinventario.png",_item.getWidth(),_item.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ctitulomenuitem.setText(BA.ObjectToCharSequence("Inventarios"));
_cdescripcionmenuitem.setText(BA.ObjectToCharSequence("Revisa el inventario disponible en tu veh\u00edculo."));
_clistviewmenu._add(_item,"Inventarios");
_cimagenmenuitem.setTop((int) ((_item.getHeight()-_cimagenmenuitem.getHeight())/(double)2));
_ctitulomenuitem.setTop((int) ((_item.getHeight()/(double)2)-_ctitulomenuitem.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
_cdescripcionmenuitem.setTop((int) ((_item.getHeight()/(double)2)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
csistema._controls._settitletextcolor(_ctitulomenuitem);
return "";
}
/**
 * Nothing happens when the page is hidden.
 */
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_menuclick(String _tag) throws Exception{
// `switchObjectToInt` gives 0 only for the exact tag "Cerrar sesión"; any other tag matches no
// case and does nothing.
switch (BA.switchObjectToInt(_tag,"Cerrar sesi\u00f3n")) {
case 0: {
 // log out: back to the main page, dropping the pages opened since
b4xpages._showpageandremovepreviouspages(ba,"MainPage");
 break; }
}
;
return "";
}
/**
 * Creates unbound wrappers; they refer to real views only after a layout is loaded into
 * `_pageroot` or an item panel.
 */
public String  _class_globals() throws Exception{
_pageroot = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cmensajemenu = new anywheresoftware.b4a.objects.LabelWrapper();
_clistviewmenu = new b4a.example3.customlistview();
_cimagenmenuitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ctitulomenuitem = new anywheresoftware.b4a.objects.LabelWrapper();
_cdescripcionmenuitem = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * `_value` is the second argument passed to `_add`, so these strings must match the ones used in
 * `_b4xpage_created` exactly.
 */
public String  _clistviewmenu_itemclick(int _index,Object _value) throws Exception{
if (_value.equals("Ventas")) {
_b4xpages_showpage_ventas();
} else if (_value.equals("Inventarios")) {
b4xpages._showpage(ba,"PAGE_Inventario");
} else if (_value.equals("Consignaci\u00f3n")) {
 // no action for this entry
}
;
return "";
}
/**
 * Opens the client selection page, which is the first step of a sale.
 */
private void _b4xpages_showpage_ventas() throws Exception{
b4xpages._showpage(ba,"PAGE_VentasSeleccionarCliente");
}
/**
 * Returns the instance itself so creation and initialization can be chained.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender before dispatch so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
// Only "B4XPAGE_CREATED" is dispatched directly here; any other name returns `SubNotFound`.
return BA.SubDelegator.SubNotFound;
}
}
