/*
 * Lets the user search clients and pick one for a sale. Pressing enter in the search field starts
 * a resumable routine that marks the page busy and disables the field. It then queries the web
 * service with a filter built from the search text, parses the JSON array reply into a list, and
 * adds one row per client while a counter label shows progress. The busy flag is shared by the
 * search, the menu and the row-click handlers, so none of them act while a search runs. Tapping a
 * row hands that client's map to the sales page and shows it.
 */
package garnerel.sac.ventas;

import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pventasseleccionarcliente extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Static, so all instances share it; it is filled from the first instance's BA and reused
	 * after that.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _rootview = null;
	public B4XViewWrapper.XUI _xui = null;
	public b4xfloattextfield _cbusquedaventasseleccionarcliente = null;
	public B4XViewWrapper _cprogresoventasseleccionarcliente = null;
	public LabelWrapper _cprogresolabelventasseleccionarcliente = null;
	public customlistview _clistviewventasseleccionarcliente = null;
	public int _itemheight = 0;
	public ImageViewWrapper _cimagenclienteitem = null;
	public LabelWrapper _ctituloclienteitem = null;
	public LabelWrapper _cdescripcionclienteitem = null;
	/**
	 * Client records from the last search, each a JSON object read as a map. It is replaced by the
	 * parsed array, and cleared when leaving for the cut page.
	 */
	public List _clientes = null;
	/**
	 * True from the start of a search until its last step. The menu handler, the row-click handler
	 * and the search itself check it.
	 */
	public boolean _busy = false;
	public dateutils _dateutils = null;
	public main _main = null;
	public csistema _csistema = null;
	public starter _starter = null;
	public whatsapp _whatsapp = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Creates the BA once per instance and loads the sub table only for the first instance. It
	 * then runs _class_globals, by reflection in shell mode or through the event system otherwise,
	 * so every field below gets its starting value.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "garnerel.sac.ventas.pventasseleccionarcliente");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", pventasseleccionarcliente.class).invoke(this, new Object[] {null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

public String _b4xpage_appear() throws Exception{
// Runs each time the page shows, so the user can type a search straight away.
_cbusquedaventasseleccionarcliente._requestfocusandshowkeyboard();
return "";
}
public String _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_rootview = _root1;
_root1.LoadLayout("lVentasSeleccionarCliente",ba);
b4xpages._settitle(ba,this,"SELECCIONAR CLIENTE");
// Adds a "Corte" item to the action bar with a 64 dip icon scaled from the assets. Its click
// arrives in _b4xpage_menuclick with the tag "Corte".
b4xpagesmanager._b4amenuitem _b4ami_corte = b4xpages._addmenuitem(ba,this,"Corte");
_b4ami_corte.AddToBar = anywheresoftware.b4a.keywords.Common.True;
_b4ami_corte.Bitmap = _xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconocorte.png",anywheresoftware.b4a.keywords.Common.DipToCurrent(64),anywheresoftware.b4a.keywords.Common.DipToCurrent(64),anywheresoftware.b4a.keywords.Common.True);
csistema._controls._sethintcolor(_cbusquedaventasseleccionarcliente);
// The layout's progress view is rewrapped around its native ProgressBar so it can be tinted, so
// that view must be a ProgressBar for the cast to succeed.
csistema._controls._tintprogressbar((ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(), (ProgressBar) _cprogresoventasseleccionarcliente.getObject()));
return "";
}
public String _b4xpage_disappear() throws Exception{
return "";
}
public String _b4xpage_menuclick(String _tag) throws Exception{
switch (BA.switchObjectToInt(_tag,"Corte")) {
case 0: {
// Ignored while a search runs, so the client list is not cleared under the loop that is reading
// it.
if (_busy) { 
if (true) return "";};
if (_clientes.IsInitialized()) { 
_clientes.Clear();};
b4xpages._showpage(ba,"PAGE_VentasCorte");
 break; }
default: {
 break; }
}
;
return "";
}
public void  _cbusquedaventasseleccionarcliente_enterpressed() throws Exception{
// Each enter press creates a new resumable routine; one started while _busy is set returns at
// once.
ResumableSub_cBusquedaVentasSeleccionarCliente_EnterPressed rsub = new ResumableSub_cBusquedaVentasSeleccionarCliente_EnterPressed(this);
rsub.resume(ba, null);
}
public String _class_globals() throws Exception{
_rootview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cbusquedaventasseleccionarcliente = new garnerel.sac.ventas.b4xfloattextfield();
_cprogresoventasseleccionarcliente = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cprogresolabelventasseleccionarcliente = new anywheresoftware.b4a.objects.LabelWrapper();
_clistviewventasseleccionarcliente = new b4a.example3.customlistview();
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(80);
_cimagenclienteitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ctituloclienteitem = new anywheresoftware.b4a.objects.LabelWrapper();
_cdescripcionclienteitem = new anywheresoftware.b4a.objects.LabelWrapper();
_clientes = new anywheresoftware.b4a.objects.collections.List();
_busy = false;
return "";
}
// Queries the clients matching the search text and fills the list with them.
public static class ResumableSub_cBusquedaVentasSeleccionarCliente_EnterPressed extends BA.ResumableSub {
public ResumableSub_cBusquedaVentasSeleccionarCliente_EnterPressed(garnerel.sac.ventas.pventasseleccionarcliente parent) {
this.parent = parent;
}
garnerel.sac.ventas.pventasseleccionarcliente parent;
negoprosacwsjsonresult _resultado = null;
Object _messagebox = null;
int _result = 0;
JSONParser _parserregistros = null;
int _contador = 0;
Map _registro = null;
/**
 * Loop step and last index for the row loop, kept as fields so they survive the Sleep between
 * rows.
 */
int step11;
int limit11;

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
// If a search is already in progress, this routine ends at once without touching the page.
if (parent._busy) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
// The progress UI is shown and both the list view and the client store are emptied before the
// query. A failed query therefore leaves an empty list, not the previous results.
parent._busy = anywheresoftware.b4a.keywords.Common.True;
parent._cbusquedaventasseleccionarcliente._gettextfield().setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._cprogresoventasseleccionarcliente.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._cprogresolabelventasseleccionarcliente.setText(BA.ObjectToCharSequence(""));
parent._cprogresolabelventasseleccionarcliente.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._clistviewventasseleccionarcliente._clear();
parent._clientes.Initialize();
// Sleep(0) yields once so the disabled field and the spinner are drawn before the request is
// built.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,0);
this.state = 25;
return;
case 25:
this.state = 5;
;
// The request is set up in this order: system reset, credentials copied, instruction chosen, then
// filter, sort order and branch parameter. Only then is _ejecutar called, and the routine waits
// for its "complete" event and resumes in case 26 with the result.
parent._csistema._system._initialize(ba);
parent._csistema._system._header._copycredentials();
// The filter matches the trimmed text anywhere in the code, fiscal name or trade name. For "ab"
// each clause reads like vcli_cod LIKE '%ab%', and empty text gives '%%' in all three.
parent._csistema._system._instructions._selectinstruction(parent._csistema._system._instructions._ins_getclientes);
// Single quotes are doubled so the search text stays inside the SQL literals.
parent._csistema._system._npparameters._where = "vcli_cod LIKE '%"+parent._cbusquedaventasseleccionarcliente._gettext().trim().replace("'", "''")+"%' OR vcli_nom_fis LIKE '%"+parent._cbusquedaventasseleccionarcliente._gettext().trim().replace("'", "''")+"%' OR vcli_nom_com LIKE '%"+parent._cbusquedaventasseleccionarcliente._gettext().trim().replace("'", "''")+"%'";
parent._csistema._system._npparameters._orderby = "vcli_nom_fis";
parent._csistema._system._parameters._values.Put("Sucursal",parent._csistema._suc_codigo);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._csistema._webservice._ejecutar());
this.state = 26;
return;
case 26:
this.state = 5;
_resultado = (negoprosacwsjsonresult) result[0];
;
if (true) break;

case 5:
this.state = 16;
// The reply is parsed only on success with a non-empty payload. Otherwise the service's text is
// shown in a dialog, and once it is dismissed the routine goes on with the empty list.
if (_resultado._success && !_resultado._payload.equals("")) { 
this.state = 9;
}else {
this.state = 7;
}if (true) break;

case 7:
this.state = 16;
_messagebox = parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_resultado._text),BA.ObjectToCharSequence("Error inesperado"));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _messagebox);
this.state = 27;
return;
case 27:
this.state = 16;
_result = (Integer) result[0];
;
 if (true) break;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = 15;
// catchState 14 sends a parsing exception to case 14, which logs it and continues. _clientes then
// stays the empty list set in case 4.
this.catchState = 14;
this.state = 12;
 if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
_parserregistros = new JSONParser();
_parserregistros.Initialize(BA.ObjectToString(_resultado._payload));
// Each element must be a JSON object, since the row loop casts it to a map.
parent._clientes = _parserregistros.NextArray();
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("42359332",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
;
 if (true) break;

case 16:
this.state = 19;
step11 = 1;
// With n clients, _contador runs from 0 to n-1. With none, the limit is -1 and no row is added.
limit11 = parent._clientes.getSize()-1;
_contador = 0 ;
this.state = 28;
if (true) break;

case 28:
this.state = 19;
if ((step11 > 0 && _contador <= limit11) || (step11 < 0 && _contador >= limit11)) this.state = 18;
if (true) break;

case 29:
this.state = 28;
_contador = _contador + step11 ;
if (true) break;

case 18:
this.state = 29;
_registro = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent._clientes.Get(_contador));
// The counter starts from one, so for three clients it shows 1/3, 2/3, then 3/3.
parent._cprogresolabelventasseleccionarcliente.setText(BA.ObjectToCharSequence(BA.NumberToString(_contador+1)+"/"+BA.NumberToString(parent._clientes.getSize())));
parent._addclientitem(_registro);
// Sleep(0) after each row lets the list and the counter redraw while a long result is still being
// added.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,0);
this.state = 30;
return;
case 30:
this.state = 29;
;
 if (true) break;

case 19:
this.state = 24;
// Scrolls to the first row only if at least one was added.
if (parent._clistviewventasseleccionarcliente._getsize()>0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
parent._clistviewventasseleccionarcliente._jumptoitem(0);
if (true) break;

case 24:
this.state = -1;
;
parent._cprogresoventasseleccionarcliente.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._cprogresolabelventasseleccionarcliente.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._cbusquedaventasseleccionarcliente._gettextfield().setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The field is re-enabled and the UI refreshed before _busy is cleared in case 31, so the handlers
// stay blocked until that point.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,0);
this.state = 31;
return;
case 31:
this.state = -1;
;
parent._busy = anywheresoftware.b4a.keywords.Common.False;
parent._cbusquedaventasseleccionarcliente._gettextfield().RequestFocus();
if (true) break;

default:
if (true) break;
            }
        }
        catch (Exception e) {
            // An exception outside a try region (catchState 0) ends the routine by propagating.
            // Inside one, the state jumps to the catch case and the exception is stored for
            // LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public String _clistviewventasseleccionarcliente_itemclick(int _index,Object _value) throws Exception{
Map _cliente = null;
if (_busy) { 
if (true) return "";};
// The row's value is the raw map stored by _addclientitem. It is rewrapped and assigned to the
// sales page's _cliente field before that page is shown.
_cliente = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _value);
((garnerel.sac.ventas.pventas)b4xpages._getpage(ba,"PAGE_Ventas"))._cliente = _cliente;
b4xpages._showpage(ba,"PAGE_Ventas");
return "";
}
/**
 * Matches the "complete" event name the search routine waits on; the routine receives the result
 * itself.
 */
public void  _complete(negoprosacwsjsonresult _resultado) throws Exception{
}
/**
 * Builds one row: a panel of full screen width and _itemheight tall, filled from the lClienteItem
 * layout. It shows NombreFiscal as the title and "Código: " plus the code below it, and stores the
 * map itself as the row value.
 */
public String _addclientitem(anywheresoftware.b4a.objects.collections.Map _cliente) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _itempanel = null;
_itempanel = _xui.CreatePanel(ba,"");
_itempanel.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),_itemheight);
// Loading the layout points the item view fields at the views of this new panel, so the lines
// below set up this row only.
_itempanel.LoadLayout("lClienteItem",ba);
_cimagenclienteitem.setBitmap(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconocliente.png",_itempanel.getWidth(),_itempanel.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
_ctituloclienteitem.setText(BA.ObjectToCharSequence(_cliente.Get("NombreFiscal")));
_cdescripcionclienteitem.setText(BA.ObjectToCharSequence("Código: "+BA.ObjectToString(_cliente.Get("Código"))));
_clistviewventasseleccionarcliente._add(_itempanel,_cliente.getObject());
// The views are centred vertically once the item has been added to the list.
_cimagenclienteitem.setTop((int) ((_itempanel.getHeight()-_cimagenclienteitem.getHeight())/(double)2));
// With an 80 dip row, the image top is 80 minus its height, divided by two. The title's bottom
// edge sits 8 dip below the middle line, and the description starts 2 dip below it.
_ctituloclienteitem.setTop((int) ((_itempanel.getHeight()/(double)2)-_ctituloclienteitem.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)));
_cdescripcionclienteitem.setTop((int) ((_itempanel.getHeight()/(double)2)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
csistema._controls._settitletextcolor(_ctituloclienteitem);
return "";
}
public Object _initialize(BA ba) throws Exception{
innerInitialize(ba);
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Matches the msgbox_result event waited on after the error dialog.
 */
public void  _msgbox_result(int _result) throws Exception{
}
}
