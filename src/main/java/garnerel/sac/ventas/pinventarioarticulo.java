/*
 * Shows one article's details on a B4XPages page and, for articles under series control, asks the
 * web service for that article's serial numbers at the current branch and lists each one in a
 * custom list view. _b4xpage_created loads the layout and styles the message label and progress
 * bar. Each appearance runs ResumableSub_B4XPage_Appear, which reads _articuloenviado, so that map
 * must be filled before the page is shown. _b4xpage_disappear blanks the labels and list again so
 * the next article starts from an empty page.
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

public class pinventarioarticulo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static cache of sub methods, shared by all instances; it is filled from the first instance's
     * BA and then reused.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public LabelWrapper _cnombreinventarioarticulo = null;
	public LabelWrapper _ccodigoinventarioarticulo = null;
	public LabelWrapper _cprecioinventarioarticulo = null;
	public LabelWrapper _csugeridoinventarioarticulo = null;
	public LabelWrapper _cmensajeinventarioarticulo = null;
	public B4XViewWrapper _cprogresoinventarioarticulo = null;
	public LabelWrapper _cprogresolabelinventarioarticulo = null;
	public customlistview _clistviewinventarioarticulo = null;
	public ImageViewWrapper _cimageninventarioserieitem = null;
	public LabelWrapper _ctituloinventarioserieitem = null;
	public Map _articuloenviado = null;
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
 * Creates the BA only once per instance. Either branch runs _class_globals, which gives every view
 * field a fresh wrapper.
 */
private void innerInitialize(BA _ba) throws Exception {
	if (ba == null) {
		ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.pinventarioarticulo");
		if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			htSubs = ba.htSubs;
		}
	}
	if (BA.isShellModeRuntimeCheck(ba))
		this.getClass().getMethod("_class_globals", pinventarioarticulo.class).invoke(this, new Object[] {null});
	else
		ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Returns as soon as the routine reaches its first Sleep or WaitFor; the rest runs later, each
 * time the routine is resumed.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}

    /**
     * The state field picks the block to run. Each Sleep or WaitFor stores the next state and
     * returns, so values needed after a wait are kept as fields rather than locals.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
       public ResumableSub_B4XPage_Appear(pinventarioarticulo parent) {
			this.parent = parent;
		}
		pinventarioarticulo parent;
		negoprosacwsjsonresult _resultado = null;
		Object _messagebox = null;
		int _result = 0;
		JSONParser _parserregistros = null;
		List _series = null;
		int _contador = 0;
		Map _serie = null;
		B4XViewWrapper _panel = null;
		/**
		 * Loop bounds for the series list: with 3 series, limit30 is 2 and _contador takes the
		 * values 0, 1 and 2.
		 */
		int step30;
		int limit30;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
	try {
		switch (state) {
			case -1:
				return;

			case 0:
this.state = 1;
// Clears the message and the list first so nothing from the previous article remains on screen.
parent._cmensajeinventarioarticulo.setText(BA.ObjectToCharSequence(""));
parent._cnombreinventarioarticulo.setText(BA.ObjectToCharSequence(parent._articuloenviado.Get("Nombre")));
parent._ccodigoinventarioarticulo.setText(BA.ObjectToCharSequence(parent._articuloenviado.Get("C\u00f3digo")));
// Formats with at least one integer digit, exactly two decimals and grouping, so 1234.5 is shown
// as 1,234.50.
parent._cprecioinventarioarticulo.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(BA.ObjectToNumber(parent._articuloenviado.Get("PrecioNeto")),1,2,2,parent.__c.True)));
parent._clistviewinventarioarticulo._clear();
if (true) break;

case 1:
// 26 is the default next state, which ends the routine; only an exact True value in
// ControlDeSeries leads to the web call.
this.state = 26;
// Serial numbers are only loaded for articles with series control
if ((parent._articuloenviado.Get("ControlDeSeries")).equals(parent.__c.True)) { 
this.state = 3;
}else {
this.state = 25;
}if (true) break;

case 3:
this.state = 4;
parent._cprogresoinventarioarticulo.setVisible(parent.__c.True);
parent._cprogresolabelinventarioarticulo.setVisible(parent.__c.True);
parent._cmensajeinventarioarticulo.setVisible(parent.__c.True);
// Sleep(0) lets the progress views be drawn before the request; the routine resumes at state 27.
parent.__c.Sleep(ba,this,0);
this.state = 27;
return;
case 27:
this.state = 4;
;
// Builds the series request for this article at the current branch
csistema._system._initialize(ba);
csistema._system._header._copycredentials();
csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getseries);
// Doubles any single quote in the code, so O'X becomes O''X inside the quoted literal of the
// filter.
csistema._system._npparameters._where = "iser_art='"+BA.ObjectToString(parent._articuloenviado.Get("C\u00f3digo")).replace("'", "''")+"' AND iser_suc='"+csistema._suc_codigo+"'";
csistema._system._npparameters._orderby = "iser_ser";
csistema._system._parameters._values.Put("Sucursal",csistema._suc_codigo);
// Resumes at state 28 once the object returned by _ejecutar raises complete; result[0] then holds
// the negoprosacwsjsonresult.
parent.__c.WaitFor("complete", ba, this, csistema._webservice._ejecutar());
this.state = 28;
return;
case 28:
this.state = 4;
_resultado = (negoprosacwsjsonresult) result[0];
;
if (true) break;

case 4:
this.state = 23;
// A successful call with an empty payload takes the error branch too, which shows _text in a
// dialog.
if (_resultado._success && (_resultado._payload).equals("") == false) { 
this.state = 8;
}else {
this.state = 6;
}if (true) break;

case 6:
this.state = 23;
parent._cprogresoinventarioarticulo.setVisible(parent.__c.False);
parent._cprogresolabelinventarioarticulo.setVisible(parent.__c.False);
// The routine waits for the dialog to close before moving on to state 23.
_messagebox = parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_resultado._text),BA.ObjectToCharSequence("Error inesperado"));
parent.__c.WaitFor("msgbox_result", ba, this, _messagebox);
this.state = 29;
return;
case 29:
this.state = 23;
_result = (Integer) result[0];
;
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 22;
// From here on, any exception thrown during parsing or in the item loop sends the routine to state
// 21.
this.catchState = 21;
this.state = 11;
if (true) break;

case 11:
this.state = 12;
this.catchState = 21;
_parserregistros = new JSONParser();
_parserregistros.Initialize(BA.ObjectToString(_resultado._payload));
// The payload must be a JSON array of objects, each holding a Serie key.
_series = _parserregistros.NextArray();
 if (true) break;

case 12:
this.state = 19;
// An empty array sets no message text and adds no items.
if (_series.getSize()>0) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._cmensajeinventarioarticulo.setText(BA.ObjectToCharSequence(BA.NumberToString(_series.getSize())+" n\u00fameros de serie desponibles:"));
 if (true) break;

case 15:
this.state = 18;
step30 = 1;
limit30 = _series.getSize()-1;
_contador = 0 ;
this.state = 30;
if (true) break;

case 17:
this.state = 31;
// Shows a 1-based count, for example 1/3 for the first of three series.
parent._cprogresolabelinventarioarticulo.setText(BA.ObjectToCharSequence(BA.NumberToString(_contador+1)+"/"+BA.NumberToString(_series.getSize())));
_serie = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_series.Get(_contador)));
_panel = parent._xui.CreatePanel(ba,"");
_panel.SetLayoutAnimated(0,0,0,parent.__c.PerXToCurrent(100,ba),parent.__c.DipToCurrent(60));
// The lines that follow position and fill these two item fields right after this load, treating
// them as the views of the panel just loaded.
_panel.LoadLayout("lInventarioSeriesItem",ba);
parent._cimageninventarioserieitem.setLeft(parent.__c.DipToCurrent(10));
parent._ctituloinventarioserieitem.setLeft(parent.__c.DipToCurrent(80));
// The True argument keeps the icon's aspect ratio while fitting it inside the panel's size.
parent._cimageninventarioserieitem.setBitmap((android.graphics.Bitmap)(parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"iconocodigobarras.png",_panel.getWidth(),_panel.getHeight(),parent.__c.True).getObject()));
parent._ctituloinventarioserieitem.setText(BA.ObjectToCharSequence(_serie.Get("Serie")));
// The serial string is stored as the item's value.
parent._clistviewinventarioarticulo._add(_panel,_serie.Get("Serie"));
// Centers the icon and the title vertically in the item
parent._cimageninventarioserieitem.setTop((int) ((_panel.getHeight()-parent._cimageninventarioserieitem.getHeight())/(double)2));
parent._ctituloinventarioserieitem.setTop((int) ((_panel.getHeight()-parent._ctituloinventarioserieitem.getHeight())/(double)2));
parent._ctituloinventarioserieitem.setVisible(parent.__c.True);
// Yields after each item so the list and the progress label redraw between items.
parent.__c.Sleep(ba,this,0);
this.state = 32;
return;
case 32:
this.state = 31;
;
if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 22;
;
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
// A parse or layout failure is only logged; the user sees no dialog.
parent.__c.LogImpl("411272252",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
;
 if (true) break;

case 23:
this.state = 26;
// State 23 is reached from both the error dialog and the success path, so the progress views are
// hidden either way.
parent._cprogresoinventarioarticulo.setVisible(parent.__c.False);
parent._cprogresolabelinventarioarticulo.setVisible(parent.__c.False);
 if (true) break;

case 25:
this.state = 26;
// For articles without series control, only the message label is hidden.
parent._cmensajeinventarioarticulo.setVisible(parent.__c.False);
 if (true) break;

case 26:
this.state = -1;
;
if (true) break;

case 30:
this.state = 18;
// Leaves the loop through state 18 once _contador passes limit30.
if ((step30 > 0 && _contador <= limit30) || (step30 < 0 && _contador >= limit30)) this.state = 17;
if (true) break;

case 31:
this.state = 30;
// Advances the index, then state 30 checks the bound again.
_contador = _contador + step30 ;
if (true) break;
}
	}
	catch (Exception e0) {
		// catchState 0 means no handler is set, so the exception is rethrown. Otherwise the
		// routine jumps to the handler state and records the exception so LastException can return
		// it.
		if (this.catchState == 0)
			throw e0;
		else {
			this.state = this.catchState;
			ba.setLastException(e0);
		}
	}
}
   }
}

/**
 * Loading the layout binds the label, progress and list fields used by the appear routine. The
 * progress bar is tinted through its underlying ProgressBar.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("lInventarioArticulo",ba);
b4xpages._settitle(ba,this,"INFORMACI\u00d3N DEL ART\u00cdCULO");
csistema._controls._setmessagetextcolor(_cmensajeinventarioarticulo);
csistema._controls._tintprogressbar((ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(), (ProgressBar)(_cprogresoinventarioarticulo.getObject())));
return "";
}

/**
 * Resets the labels and the list. The progress views are left as the appear routine set them.
 */
public String  _b4xpage_disappear() throws Exception{
_cmensajeinventarioarticulo.setVisible(__c.False);
_cnombreinventarioarticulo.setText(BA.ObjectToCharSequence(""));
_ccodigoinventarioarticulo.setText(BA.ObjectToCharSequence(""));
_cprecioinventarioarticulo.setText(BA.ObjectToCharSequence(""));
_clistviewinventarioarticulo._clear();
return "";
}

public String  _b4xpage_menuclick(String _tag) throws Exception{
BA.switchObjectToInt(_tag);
return "";
}

/**
 * Fresh wrappers for every view and a new map for the article.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_cnombreinventarioarticulo = new LabelWrapper();
_ccodigoinventarioarticulo = new LabelWrapper();
_cprecioinventarioarticulo = new LabelWrapper();
_csugeridoinventarioarticulo = new LabelWrapper();
_cmensajeinventarioarticulo = new LabelWrapper();
_cprogresoinventarioarticulo = new B4XViewWrapper();
_cprogresolabelinventarioarticulo = new LabelWrapper();
_clistviewinventarioarticulo = new customlistview();
_cimageninventarioserieitem = new ImageViewWrapper();
_ctituloinventarioserieitem = new LabelWrapper();
_articuloenviado = new Map();
return "";
}

/**
 * Returns the instance itself, so the call can be chained.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}

/**
 * Empty. The complete result reaches the waiting routine through WaitFor instead.
 */
public void  _complete(negoprosacwsjsonresult _resultado) throws Exception{
}

/**
 * Empty. The dialog result reaches the waiting routine through WaitFor.
 */
public void  _msgbox_result(int _result) throws Exception{
}

/**
 * Only B4XPAGE_CREATED is dispatched directly; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
