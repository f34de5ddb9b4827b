/*
 * Shows a page with one day's sales cut-off for the current branch. When the page appears it asks
 * for a date, queries the web service for that day's documents, lists each sale and adds up their
 * totals. Its menu item saves a snapshot of the page as a PDF and opens it. The appear flow is a
 * resumable state machine: it waits on the date dialog, then on the web service call, then yields
 * after each added row so the progress text can repaint. _cargando stops a second load from
 * starting while one runs. The summary label's visibility is the flag the PDF export checks, and
 * leaving the page hides it and empties the list, data and total.
 */
package garnerel.sac.ventas;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page controller. Lifecycle callbacks and menu clicks arrive by sub name, and longer flows run as
 * nested resumable state machines that keep their locals between resumes.
 */
public class pventascorte extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so every instance shares it; it is filled only once, by loadHtSubs on the first
	 * initialize.
	 */
	private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _pageview = null;
public B4XViewWrapper.XUI _xui = null;
public LabelWrapper _cnombreventascorte = null;
public LabelWrapper _cimporteventascorte = null;
/**
 * Kept as a generic view but cast to ProgressBar in _b4xpage_created, so the layout must supply a
 * ProgressBar under this name.
 */
public B4XViewWrapper _cprogresoventascorte = null;
public LabelWrapper _cprogresolabelventascorte = null;
public customlistview _clistviewventascorte = null;
public int _itemheight = 0;
/**
 * The four item labels are rebound each time lVentasCorteItem is loaded, so they always point at
 * the most recently added row; _addsaleitem relies on that when it positions them.
 */
public LabelWrapper _cfolioventascorteitem = null;
public LabelWrapper _cnombreventascorteitem = null;
public LabelWrapper _ccodigoventascorteitem = null;
public LabelWrapper _cimporteventascorteitem = null;
/**
 * Running sum of every listed sale's Total, filled row by row in _addsaleitem and reset on appear
 * and disappear.
 */
public double _totalcorte = 0;
/**
 * Replaced by the parsed JSON array on each load; each element is a map with Folio, Cliente and
 * Total.
 */
public List _datosdiarios = null;
public boolean _cargando = false;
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
 * Builds the BA context only once. The globals are then set up either by calling _class_globals
 * through reflection in shell mode or by raising the class_globals event, so the fields hold fresh
 * objects before any page callback runs.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.pventascorte");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", pventascorte.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}

/**
 * Runs once when the page is created. The menu item's tag "Imagen" is the value that
 * _b4xpage_menuclick matches, and the tint call must follow LoadLayout because it reads the loaded
 * progress view.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_pageview = _root1;
_pageview.LoadLayout("lVentasCorte",ba);
b4xpages._settitle(ba,this,"CORTE DIARIO DE VENTAS");
b4xpagesmanager._b4amenuitem _menuimagen = b4xpages._addmenuitem(ba,this,"Imagen");
_menuimagen.AddToBar = true;
_menuimagen.Bitmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),"iconoimagen.png",Common.DipToCurrent(64),Common.DipToCurrent(64),true);
csistema._controls._tintprogressbar((ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(), (ProgressBar) _cprogresoventascorte.getObject()));
csistema._controls._settitletextcolor(_cnombreventascorte);
csistema._controls._settitletextcolor(_cimporteventascorte);
return "";
}
/**
 * Resets the page so the next appear starts from zero; hiding the summary label also disables the
 * PDF export until a new load completes.
 */
public String  _b4xpage_disappear() throws Exception{
_totalcorte = 0;
_cimporteventascorte.setVisible(false);
_clistviewventascorte._clear();
// Emptying the list here also stops a load loop that is still running, through the size check in
// its loop condition.
_datosdiarios.Initialize();
return "";
}
public void  _b4xpage_menuclick(String _tag) throws Exception{
ResumableSub_B4XPage_MenuClick rsub = new ResumableSub_B4XPage_MenuClick(this,_tag);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_MenuClick extends BA.ResumableSub {
public ResumableSub_B4XPage_MenuClick(pventascorte parent,String _tag) {
this.parent = parent;
this._tag = _tag;
}
pventascorte parent;
String _tag;
PdfDocumentWrapper _pdf = null;
B4XViewWrapper _pantalla = null;
CanvasWrapper.BitmapWrapper _bitmap1 = null;
CanvasWrapper.RectWrapper _srcrect = null;
CanvasWrapper.RectWrapper _destrect = null;
File.OutputStreamWrapper _out = null;
IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
continue;

case 1:
this.state = 8;
// Only the "Imagen" tag is handled; any other tag goes to state 8 and ends the sub.
if (BA.switchObjectToInt(_tag,"Imagen") == 0) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 7;
// Nothing to export until the day's total has been loaded
if (!parent._cimporteventascorte.getVisible()) {
this.state = 6;
}
continue;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
_pdf = new PdfDocumentWrapper();
_pdf.Initialize();
// 595 by 842 points is the A4 page size in PDF units.
_pdf.StartPage(595,842);
_pantalla = parent._pageview;
// Captures the whole page view as it is on screen, including the summary label and only the
// visible part of the list.
_bitmap1 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _pantalla.Snapshot().getObject());
_srcrect = new CanvasWrapper.RectWrapper();
_srcrect.Initialize(0,0,_bitmap1.getWidth(),_bitmap1.getHeight());
_destrect = new CanvasWrapper.RectWrapper();
// The destination is fixed at 594 by 842, so the snapshot is stretched to the page whatever its
// aspect ratio; for example, a 1080 by 1920 pixel capture is scaled to fit 594 by 842.
_destrect.Initialize(Common.DipToCurrent(0),Common.DipToCurrent(0),594,842);
_pdf.getCanvas().DrawBitmap(_bitmap1.getObject(),_srcrect.getObject(),_destrect.getObject());
_pdf.FinishPage();
// Append is false, so each export overwrites the same Corte.pdf in the internal folder.
_out = File.OpenOutput(File.getDirInternal(),"Corte.pdf",false);
_pdf.WriteToStream(_out.getObject());
_out.Close();
_pdf.Close();
// Pauses half a second before opening the viewer; the sub resumes in state 9.
Common.Sleep(ba,this,500);
this.state = 9;
return;

case 8:
this.state = -1;
continue;

case 9:
this.state = 8;
_in = new IntentWrapper();
// getProviderUri copies the PDF out of the internal folder and returns a content URI, because
// other apps cannot read the internal folder directly.
_in.Initialize("android.intent.action.VIEW",BA.ObjectToString(parent.getProviderUri(File.getDirInternal(),"Corte.pdf")));
_in.SetType("application/pdf");
// Without this flag the receiving viewer app would have no permission to read the content URI.
_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
Common.StartActivity(ba,_in.getObject());
continue;

default:
continue;
}
    }
}
}
public String  _class_globals() throws Exception{
_pageview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_cnombreventascorte = new LabelWrapper();
_cimporteventascorte = new LabelWrapper();
_cprogresoventascorte = new B4XViewWrapper();
_cprogresolabelventascorte = new LabelWrapper();
_clistviewventascorte = new customlistview();
// Each sale row is 70 dip tall; _addsaleitem sizes its panel with this value.
_itemheight = Common.DipToCurrent(70);
_cfolioventascorteitem = new LabelWrapper();
_cnombreventascorteitem = new LabelWrapper();
_ccodigoventascorteitem = new LabelWrapper();
_cimporteventascorteitem = new LabelWrapper();
_totalcorte = 0;
_datosdiarios = new List();
_cargando = false;
return "";
}
/**
 * Starts the resumable load flow; the flow runs past each wait, so this call returns before the
 * data arrives.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(pventascorte parent) {
this.parent = parent;
}
pventascorte parent;
int limit40;
int step40;
long _fecha = 0L;
String _fechamysql = "";
String _fechapantalla = "";
negoprosacwsjsonresult _resultado = null;
Object _messagebox = null;
int _result = 0;
JSONParser _parserregistros = null;
int _contador = 0;
Map _registro = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent._cnombreventascorte.setText(BA.ObjectToCharSequence(csistema._usu_nombre));
parent._totalcorte = 0;
continue;

case 1:
this.state = 4;
// A load is already in progress
if (parent._cargando) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
return;

case 4:
this.state = 5;
parent._cimporteventascorte.setVisible(false);
// Suspends until _solicitarfecha completes; its result is the selected date in ticks, or null when
// no date was accepted.
Common.WaitFor("complete", ba, this, parent._solicitarfecha());
this.state = 25;
return;

case 25:
this.state = 5;
// The date dialog was closed without accepting a date
if (result[0] == null) return;
_fecha = (Long) result[0];
parent._cargando = true;
parent._cprogresoventascorte.setVisible(true);
parent._cprogresolabelventascorte.setText(BA.ObjectToCharSequence(""));
parent._cprogresolabelventascorte.setVisible(true);
parent._clistviewventascorte._clear();
parent._datosdiarios.Initialize();
// Sleep(0) yields once so the progress bar and the cleared list repaint before the request is
// built.
Common.Sleep(ba,this,0);
this.state = 26;
return;

case 26:
this.state = 5;
// DateTime's format is global: the date is formatted first as yyyy-MM-dd for the query and then as
// dd/MM/yyyy for display, and the second format stays set afterwards.
DateTime.setDateFormat("yyyy-MM-dd");
_fechamysql = DateTime.Date(_fecha);
DateTime.setDateFormat("dd/MM/yyyy");
_fechapantalla = DateTime.Date(_fecha);
// The shared system object is reinitialized before each call, so credentials, instruction and
// parameters must be set after this line and in this order.
csistema._system._initialize(ba);
csistema._system._header._copycredentials();
csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getdocumentosventas);
// The yyyy-MM-dd string followed by % matches every time of day on the chosen date.
csistema._system._npparameters._where = "vdoc_fch LIKE '"+_fechamysql+"%' AND vdoc_sta = 'A' AND vdoc_tip=3 AND vdoc_suc='"+csistema._suc_codigo+"'";
csistema._system._npparameters._orderby = "vdoc_fol";
csistema._system._parameters._values.Put("Sucursal",csistema._suc_codigo);
Common.WaitFor("complete", ba, this, csistema._webservice._ejecutar());
this.state = 27;
return;

case 27:
this.state = 5;
_resultado = (negoprosacwsjsonresult) result[0];
continue;

case 5:
this.state = 16;
// A failed call or an empty payload both lead to the message box; the empty list from the earlier
// reset then makes the summary show 0.00.
if (_resultado._success && !_resultado._payload.equals("")) {
this.state = 9;
} else {
this.state = 7;
}
continue;

case 7:
this.state = 16;
parent._cprogresoventascorte.setVisible(false);
parent._cprogresolabelventascorte.setVisible(false);
_messagebox = B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_resultado._text),BA.ObjectToCharSequence("Error inesperado"));
Common.WaitFor("msgbox_result", ba, this, _messagebox);
this.state = 28;
return;

case 28:
this.state = 16;
_result = (Integer) result[0];
continue;

case 9:
this.state = 10;
continue;

case 10:
this.state = 15;
// Parse errors jump to state 14, where they are only logged; _datosdiarios stays as it was before
// parsing, usually empty.
this.catchState = 14;
this.state = 12;
continue;

case 12:
this.state = 15;
this.catchState = 14;
_parserregistros = new JSONParser();
_parserregistros.Initialize(BA.ObjectToString(_resultado._payload));
parent._datosdiarios = _parserregistros.NextArray();
continue;

case 14:
this.state = 15;
this.catchState = 0;
Common.LogImpl("4458804",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 15:
this.state = 16;
this.catchState = 0;
continue;

case 16:
this.state = 19;
step40 = 1;
// limit is size minus 1, so an empty list gives -1 and the loop body never runs.
limit40 = parent._datosdiarios.getSize()-1;
_contador = 0;
this.state = 29;
continue;

case 29:
this.state = 19;
// Leaving the page empties the list, which ends the loop
if ((step40 > 0 && _contador <= limit40 && _contador < parent._datosdiarios.getSize()) || (step40 < 0 && _contador >= limit40)) {
this.state = 18;
}
continue;

case 30:
this.state = 29;
_contador = _contador + step40;
continue;

case 18:
this.state = 30;
_registro = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent._datosdiarios.Get(_contador));
// Shows progress as row number over total, for example 3/10 while the third of ten sales is added.
parent._cprogresolabelventascorte.setText(BA.ObjectToCharSequence(BA.NumberToString(_contador+1)+"/"+BA.NumberToString(parent._datosdiarios.getSize())));
// Also adds the sale's total to the running total
parent._addsaleitem(_registro);
// Let the UI refresh between items
Common.Sleep(ba,this,0);
this.state = 31;
return;

case 31:
this.state = 30;
continue;

case 19:
this.state = 24;
// Only jumps when at least one row exists, since an empty list has no item 0.
if (parent._clistviewventascorte._getsize() > 0) {
this.state = 21;
}
continue;

case 21:
this.state = 24;
parent._clistviewventascorte._jumptoitem(0);
continue;

case 24:
this.state = -1;
parent._cprogresoventascorte.setVisible(false);
parent._cprogresolabelventascorte.setVisible(false);
// Yields once more so the hidden progress views repaint before the summary label appears.
Common.Sleep(ba,this,0);
this.state = 32;
return;

case 32:
this.state = -1;
parent._cargando = false;
// NumberFormat2 with 1, 2, 2 and grouping gives at least one integer digit, exactly two decimals
// and thousands separators; a total of 1234.5 shows as 1,234.50.
parent._cimporteventascorte.setText(BA.ObjectToCharSequence("VENTA DEL DIA "+_fechapantalla+":    $ "+Common.NumberFormat2(parent._totalcorte,1,2,2,true)));
parent._cimporteventascorte.setVisible(true);
continue;

default:
continue;
}
        } catch (Exception e) {
if (this.catchState == 0) {
throw e;
}
this.state = this.catchState;
ba.setLastException(e);
        }
    }
}
}
/**
 * Builds one full-width row panel of _itemheight. Loading the item layout rebinds the item labels,
 * which are then filled from the sale map and positioned. The row is added to the list with the
 * raw sale map as its value, and the sale's Total is added to _totalcorte.
 */
public String  _addsaleitem(Map _item) throws Exception{
B4XViewWrapper _panel = null;
Map _cliente = null;
_panel = B4XViewWrapper.XUI.CreatePanel(ba,"");
_panel.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100f,ba),_itemheight);
_panel.LoadLayout("lVentasCorteItem",ba);
_cfolioventascorteitem.setText(BA.ObjectToCharSequence(_item.Get("Folio")));
// Cliente is a nested map; NombreFiscal and Código are read from it, not from the sale itself.
_cliente = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _item.Get("Cliente"));
_cnombreventascorteitem.setText(BA.ObjectToCharSequence(_cliente.Get("NombreFiscal")));
_ccodigoventascorteitem.setText(BA.ObjectToCharSequence("C\u00f3digo: "+BA.ObjectToString(_cliente.Get("C\u00f3digo"))));
_cimporteventascorteitem.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_item.Get("Total")),1,2,2,true)));
_totalcorte = _totalcorte+BA.ObjectToNumber(_item.Get("Total"));
_clistviewventascorte._add(_panel,_item.getObject());
// Vertically position the item's labels inside the panel
_cfolioventascorteitem.setTop((int) ((_panel.getHeight()-_cfolioventascorteitem.getHeight())/(double)2));
_cnombreventascorteitem.setTop((int) ((_panel.getHeight()/(double)2)-_cnombreventascorteitem.getHeight()+Common.DipToCurrent(8)));
_ccodigoventascorteitem.setTop((int) ((_panel.getHeight()/(double)2)+Common.DipToCurrent(2)));
_cimporteventascorteitem.setTop((int) ((_panel.getHeight()-_cimporteventascorteitem.getHeight())/(double)2));
csistema._controls._settitletextcolor(_cnombreventascorteitem);
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
// Copies the file to the shared folder and returns its FileProvider content URI
public  Object  getProviderUri(String _path,String _filename) throws Exception{
JavaObject _fileprovider = null;
JavaObject _jo = null;
JavaObject _file = null;
_fileprovider = new JavaObject();
_jo = new JavaObject();
_jo.InitializeContext(ba);
File.Copy(_path,_filename,starter._extpath,_filename);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
_file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{starter._extpath,_filename});
// The authority is the package name plus ".provider", so it must match the FileProvider authority
// declared for the app.
return _fileprovider.RunMethod("getUriForFile",new Object[]{_jo.getObject(),B4AApplication.getPackageName()+".provider",_file.getObject()});
}
/**
 * Returns its wrapper right away. Completion later delivers the selected date in ticks when
 * Aceptar is pressed, and null otherwise, because state 8 leads to state -1, which returns null.
 */
public Common.ResumableSubWrapper  _solicitarfecha() throws Exception{
ResumableSub_SolicitarFecha rsub = new ResumableSub_SolicitarFecha(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SolicitarFecha extends BA.ResumableSub {
public ResumableSub_SolicitarFecha(pventascorte parent) {
this.parent = parent;
}
pventascorte parent;
b4xdialog _dialogo = null;
b4xdatetemplate _datetemplate = null;
B4XViewWrapper _x = null;
int _result = 0;
Object[] group18;
int index18;
int groupLen18;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_dialogo = new b4xdialog();
_datetemplate = new b4xdatetemplate();
_dialogo._initialize(ba,parent._pageview);
_datetemplate._initialize(ba);
// With autoclose the dialog can close without Aceptar; that response is not POSITIVE, so the sub
// returns null.
_dialogo._autoclose = true;
_dialogo._textcolor = Colors.Black;
_dialogo._titlecolor = Colors.Black;
_dialogo._bordercolor = Colors.Black;
_dialogo._backgroundcolor = Colors.ARGB(255,255,255,255);
_dialogo._accentcolor = Colors.ARGB(255,23,79,104);
_dialogo._buttontextcolor = Colors.ARGB(255,255,255,255);
_dialogo._overlaycolor = B4XViewWrapper.XUI.Color_ARGB(150,255,255,255);
_datetemplate._highlightcolor = -17063;
_datetemplate._monthcolor = Colors.ARGB(255,23,79,104);
_datetemplate._yearcolor = Colors.ARGB(255,23,79,104);
_datetemplate._lblmonth.setTextColor(Colors.ARGB(255,23,79,104));
_datetemplate._lblyear.setTextColor(Colors.ARGB(255,23,79,104));
continue;

case 1:
this.state = 4;
_x = new B4XViewWrapper();
// Restyles the four month and year navigation buttons in one loop.
group18 = new Object[]{_datetemplate._btnmonthleft.getObject(),_datetemplate._btnmonthright.getObject(),_datetemplate._btnyearleft.getObject(),_datetemplate._btnyearright.getObject()};
index18 = 0;
groupLen18 = group18.length;
this.state = 9;
continue;

case 9:
this.state = 4;
if (index18 < groupLen18) {
this.state = 3;
_x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group18[index18]);
}
continue;

case 10:
this.state = 9;
index18++;
continue;

case 3:
this.state = 10;
// Transparent background for the navigation buttons
_x.setColor(0);
_x.setTextColor(Colors.ARGB(255,23,79,104));
continue;

case 4:
this.state = 5;
// Only the Aceptar button is shown, because the other button texts are empty.
Common.WaitFor("complete", ba, this, _dialogo._showtemplate(_datetemplate,"Aceptar","",""));
this.state = 11;
return;

case 11:
this.state = 5;
_result = (Integer) result[0];
continue;

case 5:
this.state = 8;
if (_result == DialogResponse.POSITIVE) {
this.state = 7;
}
continue;

case 7:
this.state = 8;
// Returns the selected date in ticks; _b4xpage_appear reads it as a Long.
Common.ReturnFromResumableSub(this,_datetemplate._getselecteddate());
return;

case 8:
this.state = -1;
continue;

default:
continue;
}
}
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
/**
 * Has an empty body and takes a long, the same type as the ticks that _solicitarfecha returns
 * through the "complete" event.
 */
public void  _complete(long _result) throws Exception{
}
public void  _msgbox_result(int _result) throws Exception{
}
}
