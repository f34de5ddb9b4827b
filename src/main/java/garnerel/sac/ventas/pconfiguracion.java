/*
 * Shows a settings page where the user edits the services host and saves it. On creation the page
 * loads its layout, adds an accept button to the bar and fills the field from the shared host
 * setting. Accept copies the field back into that setting, stores it under the ServicesHost
 * preference key and closes the page. The page must be created before any click reads the field.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.preferenceactivity;

public class pconfiguracion extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.pconfiguracion");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", garnerel.sac.ventas.pconfiguracion.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pageview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public garnerel.sac.ventas.b4xfloattextfield _cserviceshostconfiguracion = null;
public b4a.example.dateutils _dateutils = null;
public garnerel.sac.ventas.main _main = null;
public garnerel.sac.ventas.csistema _csistema = null;
public garnerel.sac.ventas.starter _starter = null;
public garnerel.sac.ventas.whatsapp _whatsapp = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
b4xpagesmanager._b4amenuitem _item = null;
_pageview = _root1;
_pageview.LoadLayout("lConfiguracion",ba);
b4xpages._settitle(ba,this,"Configuración");
// The click handler below matches the tag "Aceptar", so this text and that case label must stay in
// step.
_item = b4xpages._addmenuitem(ba,this,"Aceptar");
_item.AddToBar = __c.True;
// The icon is scaled to 64 dip on each side, keeping its aspect ratio.
_item.Bitmap = _xui.LoadBitmapResize(__c.File.getDirAssets(),"iconoaceptar.png",__c.DipToCurrent(64),__c.DipToCurrent(64),__c.True);
_csistema._controls._sethintcolor(_cserviceshostconfiguracion);
// Fall back to the default host when none is configured
if ((_csistema._cfg_serviceshost).equals("")) { 
_csistema._cfg_serviceshost = _csistema._cfg_serviceshostdefecto;
 };
_cserviceshostconfiguracion._settext(_csistema._cfg_serviceshost);
return "";
}
public String  _b4xpage_menuclick(String _tag) throws Exception{
// This gives 0 for "Aceptar" and -1 for any other tag, so unknown tags fall through with no
// effect.
switch (BA.switchObjectToInt(_tag,"Aceptar")) {
case 0: {
// The text is taken as is, even when empty; the next page creation then falls back to the default
// host.
_csistema._cfg_serviceshost = _cserviceshostconfiguracion._gettext();
// Store the host in the preferences
preferenceactivity.PreferenceManager _psettings = null;
_psettings = new preferenceactivity.PreferenceManager();
_psettings.SetString("ServicesHost",_csistema._cfg_serviceshost);
b4xpages._closepage(ba,this);
 break; }
}
;
return "";
}
public String  _class_globals() throws Exception{
_pageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cserviceshostconfiguracion = new garnerel.sac.ventas.b4xfloattextfield();
return "";
}
/**
 * Returns the instance itself rather than an empty string, so a caller can initialize it and use
 * it in one expression.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only page creation is dispatched here; every other name, the menu click included, returns
// SubNotFound.
if (BA.fastSubCompare(method, "B4XPAGE_CREATED")) {
return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
}
