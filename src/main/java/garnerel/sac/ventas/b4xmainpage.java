/*
 * Runs the login page: it lays out and styles the controls, and loads the services host from
 * preferences. The login button is enabled only while a host, user and password are all set. A
 * click starts a resumable state machine that asks the web service for access, then for a WhatsApp
 * message, then for the assigned branch. Each answer is stored in static fields of csistema, and
 * the menu page is shown at the end. Each web request reinitializes csistema._system, selects an
 * instruction and awaits the "complete" event before the next step reads the result.
 */
package garnerel.sac.ventas;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Login flow as a state machine: each await stores the next state and returns, and a later
	 * resume call continues from that state with the awaited value in result[0].
	 */
	public static class ResumableSub_cIngresarMainPage_Click extends BA.ResumableSub {
		public ResumableSub_cIngresarMainPage_Click(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		/**
		 * Reused for each of the three web service replies, so each check reads only the latest
		 * response.
		 */
		negoprosacwsjsonresult _resultado = null;
        Object _messagebox = null;
        private int _result;
        private anywheresoftware.b4a.objects.collections.JSONParser _parserregistro = null;
        private anywheresoftware.b4a.objects.collections.Map _datos = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

// A break re-enters the switch with the new state; a return either suspends until Sleep or WaitFor
// resumes the sub, or ends it for good when nothing is pending.
while (true) {
            switch (state) {
                // State -1 means the sub has finished, so any further resume does nothing.
                case -1: {

                return;
}
case 0:
this.state = 1;
parent._cprogresomainpage.setVisible(true);
csistema._controls._stylebutton(parent._cingresarmainpage,parent.__c.False);
// Sleep(0) yields once so the visible progress bar and the disabled button are drawn before the
// blocking setup of the request.
parent.__c.Sleep(ba,this,0);
this.state = 25;
return;
case 25:
this.state = 1;
csistema._system._initialize(ba);
// Credentials are upper-cased, matching the capital-letters input type set on both fields when the
// page is created.
csistema._system._header._usuario = parent._cusuariomainpage._gettext().toUpperCase();
csistema._system._header._password = parent._cpasswordmainpage._gettext().toUpperCase();
csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getacceso);
// Resumes in state 26, where result[0] holds the negoprosacwsjsonresult of the access request.
parent.__c.WaitFor("complete", ba, this, csistema._webservice._ejecutar());
this.state = 26;
return;
case 26:
this.state = 1;
_resultado = (negoprosacwsjsonresult) result[0];
;
if (true) break;

case 1:
this.state = 24;
// An unsuccessful result or an empty payload counts as a failed login. The error text comes from
// the result itself.
if (_resultado._success==parent.__c.False || _resultado._payload.equals("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 24;
parent._cprogresomainpage.setVisible(parent.__c.False);
csistema._controls._stylebutton(parent._cingresarmainpage,parent.__c.True);
// The message shows the service's own text; after it is dismissed the states run 27, 24 and then
// -1, ending the flow.
_messagebox = parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence(_resultado._text), BA.ObjectToCharSequence("Error inesperado"));
parent.__c.WaitFor("msgbox_result", ba, this, _messagebox);
this.state = 27;
return;
case 27:
this.state = 24;
_result = (Integer) result[0];
;
if (true) break;

case 5:
this.state = 6;
_parserregistro = new anywheresoftware.b4a.objects.collections.JSONParser();
_parserregistro.Initialize(BA.ObjectToString(_resultado._payload));
// The access payload is read as one JSON object; only its Token, Nombre and Sucursal keys are
// used.
_datos = _parserregistro.NextObject();
// Stored statically so later requests can take the same credentials through _copycredentials.
csistema._usu_usuario = parent._cusuariomainpage._gettext().toUpperCase();
csistema._usu_password = parent._cpasswordmainpage._gettext().toUpperCase();
csistema._usu_token = BA.ObjectToString(_datos.Get("Token"));
csistema._usu_nombre = BA.ObjectToString(_datos.Get("Nombre"));
if (true) break;

case 6:
this.state = 23;
// A null or empty Sucursal stops the login even though access succeeded and the token is already
// saved.
if (_datos.Get("Sucursal")==null || _datos.Get("Sucursal").equals("")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 23;
parent._cprogresomainpage.setVisible(parent.__c.False);
csistema._controls._stylebutton(parent._cingresarmainpage,parent.__c.True);
_messagebox = parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("No tienes una sucursal de trabajo asignada."), BA.ObjectToCharSequence("Error inesperado"));
parent.__c.WaitFor("msgbox_result", ba, this, _messagebox);
this.state = 28;
return;
case 28:
this.state = 23;
_result = (Integer) result[0];
// Returning here with no pending wait ends the sub, so the menu page is never shown on this path.
return;

case 10:
this.state = 11;
csistema._suc_codigo = BA.ObjectToString(_datos.Get("Sucursal"));
// Reinitializing clears the previous request; the header then gets the stored user, password and
// token instead of the field texts.
csistema._system._initialize(ba);
csistema._system._header._copycredentials();
csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getwhatsappmensaje);
parent.__c.WaitFor("complete", ba, this, csistema._webservice._ejecutar());
this.state = 29;
return;
case 29:
this.state = 11;
_resultado = (negoprosacwsjsonresult) result[0];
;
if (true) break;

case 11:
this.state = 16;
if (_resultado._success==parent.__c.False || _resultado._payload.equals("")) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
// A failed WhatsApp message request is not an error: _sis_whatsappmensaje keeps its earlier value
// and the branch lookup still runs.
this.state = 16;
;
if (true) break;

case 15:
this.state = 16;
csistema._sis_whatsappmensaje = BA.ObjectToString(_resultado._payload);
if (true) break;

case 16:
this.state = 17;
csistema._system._initialize(ba);
csistema._system._header._copycredentials();
csistema._system._instructions._selectinstruction(csistema._system._instructions._ins_getsucursal);
// Single quotes are doubled before quoting, so a branch code O'B becomes the filter
// gsuc_cod='O''B'.
csistema._system._npparameters._where = "gsuc_cod='"+csistema._suc_codigo.replace("'", "''")+"'";
parent.__c.WaitFor("complete", ba, this, csistema._webservice._ejecutar());
this.state = 30;
return;
case 30:
this.state = 17;
_resultado = (negoprosacwsjsonresult) result[0];
;
if (true) break;

case 17:
this.state = 22;
if (_resultado._success==parent.__c.False || _resultado._payload.equals("")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
// If the branch cannot be found the button is re-enabled and the flow ends after the message, as
// in state 28.
parent._cprogresomainpage.setVisible(parent.__c.False);
csistema._controls._stylebutton(parent._cingresarmainpage,parent.__c.True);
_messagebox = parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("No se ha podido localizar tu sucursal asignada."), BA.ObjectToCharSequence("Error inesperado"));
parent.__c.WaitFor("msgbox_result", ba, this, _messagebox);
this.state = 31;
return;
case 31:
this.state = 22;
_result = (Integer) result[0];
return;

case 21:
this.state = 22;
_parserregistro = new anywheresoftware.b4a.objects.collections.JSONParser();
_parserregistro.Initialize(BA.ObjectToString(_resultado._payload));
_datos = _parserregistro.NextObject();
// Only the branch name is taken from the branch record; the code was already stored from the
// access reply.
csistema._suc_nombre = BA.ObjectToString(_datos.Get("Nombre"));
if (true) break;

case 22:
this.state = 23;
// Previous pages are removed, so the login page is no longer in the page stack once the menu is
// shown.
b4xpages._showpageandremovepreviouspages(ba,"PAGE_MENU");
if (true) break;

case 23:
this.state = 24;
;
if (true) break;

case 24:
this.state = -1;
;
if (true) break;
            }
        }
	}
}

/**
 * Sub lookup table shared by all instances; it is filled from the class only on the first
 * initialize.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public ButtonWrapper _cingresarmainpage = null;
public ImageViewWrapper _clogotipomainpage = null;
public b4xfloattextfield _cusuariomainpage = null;
public b4xfloattextfield _cpasswordmainpage = null;
public B4XViewWrapper _cprogresomainpage = null;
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
 * Creates the BA wrapper once per instance and then runs class_globals, by reflection in shell
 * mode or as a raised event otherwise.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.b4xmainpage");
        if (htSubs == null) {
            this.ba.loadHtSubs(getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba)) {
        getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[]{null});
    } else {
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}
public String  _b4xpage_appear() throws Exception{
// Runs each time the page is shown, so the user field always gets focus and the keyboard opens.
_cusuariomainpage._requestfocusandshowkeyboard();
return "";
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("lMainPage",ba);
b4xpages._settitle(ba,this,B4AApplication.getLabelName());
// A duration of 0 turns off page transition animations for the whole page manager.
b4xpages._getmanager(ba)._transitionanimationduration = 0;
b4xpagesmanager._b4amenuitem _item = b4xpages._addmenuitem(ba,this,"Configuración");
_item.Bitmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),"iconoconfiguracion.png",Common.DipToCurrent(64),Common.DipToCurrent(64),true);
_item.AddToBar = true;
// Stack the user, password, progress and login controls from the middle of the screen down
_cusuariomainpage._mbase.setTop((int) (Common.PerYToCurrent(100.0F,ba)/2.0));
_cpasswordmainpage._mbase.setTop(_cusuariomainpage._mbase.getTop()+_cusuariomainpage._mbase.getHeight()+Common.DipToCurrent(10));
_cprogresomainpage.setTop(_cpasswordmainpage._mbase.getTop()+_cpasswordmainpage._mbase.getHeight()+Common.DipToCurrent(10));
_cingresarmainpage.setTop(_cprogresomainpage.getTop()+_cprogresomainpage.getHeight()+Common.DipToCurrent(10));
// Square logo centered in the space above the user field
int _top = _cusuariomainpage._mbase.getTop();
int _screenwidth = Common.PerXToCurrent(100.0F,ba);
// The logo side is 70% of the free space above the user field; with top 800 the logo is 560 px and
// its top is 400 - 280 = 120.
int _logosize = (int) (0.7*_top);
_clogotipomainpage.setHeight(_logosize);
_clogotipomainpage.setWidth(_logosize);
double _halflogo = _logosize/2.0;
_clogotipomainpage.SetLayout((int) (_screenwidth/2.0-_halflogo),(int) (_top/2.0-_halflogo),_clogotipomainpage.getWidth(),_clogotipomainpage.getHeight());
csistema._controls._sethintcolor(_cusuariomainpage);
csistema._controls._sethintcolor(_cpasswordmainpage);
csistema._controls._stylebutton(_cingresarmainpage,false);
// The B4XView holds a native ProgressBar, which is wrapped so that it can be tinted.
csistema._controls._tintprogressbar((ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(), (ProgressBar) _cprogresomainpage.getObject()));
// Load the services host, falling back to (and storing) the default one
preferenceactivity.PreferenceManager _manager = new preferenceactivity.PreferenceManager();
csistema._cfg_serviceshost = _manager.GetString("ServicesHost");
// An empty stored host means none was saved yet, so the default is used and written back for the
// next start.
if (csistema._cfg_serviceshost.equals("")) {
    csistema._cfg_serviceshost = csistema._cfg_serviceshostdefecto;
    _manager.SetString("ServicesHost", csistema._cfg_serviceshost);
}
// Text input with all characters capitalized; the password also stays masked
EditTextWrapper _usuariotext = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) _cusuariomainpage._gettextfield().getObject());
// Bit.Or merges the flags: text class plus all-capitals, and the password field adds the masked
// variation.
_usuariotext.setInputType(Bit.Or(InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS));
EditTextWrapper _passwordtext = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) _cpasswordmainpage._gettextfield().getObject());
_passwordtext.setInputType(Bit.Or(Bit.Or(InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS), InputType.TYPE_TEXT_VARIATION_PASSWORD));
return "";
}
public String  _b4xpage_disappear() throws Exception{
// Clearing on disappear means that after logout or return the page shows empty fields, no progress
// bar and a disabled button.
_cusuariomainpage._settext("");
_cpasswordmainpage._settext("");
_cprogresomainpage.setVisible(false);
csistema._controls._stylebutton(_cingresarmainpage,false);
return "";
}
public String  _b4xpage_menuclick(String _item) throws Exception{
// switchObjectToInt returns the index of the matching option, so 0 means "Configuración" was
// tapped.
if (BA.switchObjectToInt(_item,"Configuración") == 0) {
b4xpages._showpage(ba,"PAGE_Configuracion");
}
return "";
}
public void  _cingresarmainpage_click() throws Exception{
// Each click builds a new state machine; resuming with a null result starts it at state 0.
ResumableSub_cIngresarMainPage_Click rsub = new ResumableSub_cIngresarMainPage_Click(this);
rsub.resume(ba, null);
}
public String  _class_globals() throws Exception{
// Creates empty wrappers that LoadLayout later binds to the views of lMainPage.
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cingresarmainpage = new anywheresoftware.b4a.objects.ButtonWrapper();
_clogotipomainpage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cusuariomainpage = new b4xfloattextfield();
_cpasswordmainpage = new b4xfloattextfield();
_cprogresomainpage = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public String  _cpasswordmainpage_enterpressed() throws Exception{
// Enter starts the login only when the button is enabled, which applies the same host, user and
// password rule as a tap.
if (_cingresarmainpage.getEnabled()) { 
_cingresarmainpage_click();};
return "";
}
public String  _cpasswordmainpage_textchanged(String _old,String _new) throws Exception{
// Login is only enabled once a host, user and password are set
csistema._controls._stylebutton(_cingresarmainpage,!csistema._cfg_serviceshost.equals("") && !_cusuariomainpage._gettext().equals("") && !_cpasswordmainpage._gettext().equals(""));
return "";
}
public String  _cusuariomainpage_textchanged(String _old,String _new) throws Exception{
csistema._controls._stylebutton(_cingresarmainpage,!csistema._cfg_serviceshost.equals("") && !_cusuariomainpage._gettext().equals("") && !_cpasswordmainpage._gettext().equals(""));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender first so a handler called from here can read it.
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched directly here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}

/**
 * Empty bodies; the awaited results reach the resumable sub through its resume call instead.
 */
public void _complete(negoprosacwsjsonresult _result) throws Exception {
}

public void _msgbox_result(int _result) throws Exception {
}
}
