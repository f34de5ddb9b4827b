/*
 * Holds one shared palette of colours and dip-based sizes and applies it to buttons, checkboxes,
 * floating text fields, labels and progress bars. Calling _initialize runs innerInitialize, which
 * binds this instance to a BA and then runs _class_globals to fill every style field. Each styling
 * method only reads those fields and then changes the view passed in. Call _initialize before any
 * styling method; until then every colour and size field is 0.
 */
package garnerel.sac.ventas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class ccontroles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call. It loads the sub table once per class into the static
     * htSubs so later instances reuse it. It then runs _class_globals on every call, so calling
     * _initialize again resets all style fields to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.ccontroles");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called directly by reflection; otherwise it is raised as
        // the class_globals event through BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", garnerel.sac.ventas.ccontroles.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _dialogs_backcolor = 0;
public int _dialogs_title_backcolor = 0;
public int _dialogs_title_forecolor = 0;
public int _buttons_enabled_backcolor = 0;
public int _buttons_enabled_forecolor = 0;
public int _buttons_disabled_backcolor = 0;
public int _buttons_disabled_forecolor = 0;
public int _buttons_pressed_backcolor = 0;
public int _buttons_pressed_forecolor = 0;
public int _buttons_cornerradius = 0;
public int _textedit_textcolor = 0;
public int _textedit_hintcolor = 0;
public int _textedit_bordercolor = 0;
public int _textedit_borderwidth = 0;
public int _textedit_cornerradius = 0;
public int _textedit_paddingleft = 0;
public int _textedit_paddingright = 0;
public int _progress_color = 0;
public int _checkbox_color = 0;
public int _label_mensaje_textcolor = 0;
public int _label_titulo_textcolor = 0;
public b4a.example.dateutils _dateutils = null;
public garnerel.sac.ventas.main _main = null;
public garnerel.sac.ventas.csistema _csistema = null;
public garnerel.sac.ventas.starter _starter = null;
public garnerel.sac.ventas.whatsapp _whatsapp = null;
public garnerel.sac.ventas.b4xpages _b4xpages = null;
public garnerel.sac.ventas.b4xcollections _b4xcollections = null;
public garnerel.sac.ventas.httputils2service _httputils2service = null;
public garnerel.sac.ventas.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
 // Default colours and sizes used to style the controls
 _dialogs_backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255);
 _dialogs_title_backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,23,79,104);
 _dialogs_title_forecolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255);
 _buttons_enabled_backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,23,79,104);
 _buttons_enabled_forecolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255);
 _buttons_disabled_backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,120,120,120);
 _buttons_disabled_forecolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255);
 _buttons_pressed_backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,23,79,104);
 _buttons_pressed_forecolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255);
 // DipToCurrent scales dips to pixels for the screen density, so at a density of 2.0 the 30 dip
 // corner radius becomes 60 px.
 _buttons_cornerradius = anywheresoftware.b4a.keywords.Common.DipToCurrent(30);
 _textedit_textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,0,0,0);
 // Alpha 150 of 255 makes the hint a partly transparent white, unlike the opaque text colours.
 _textedit_hintcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(150,255,255,255);
 _textedit_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,0,0,0);
 _textedit_borderwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent(1);
 _textedit_cornerradius = anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
 _textedit_paddingleft = anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
 _textedit_paddingright = anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
 _progress_color = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,23,79,104);
 _checkbox_color = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,23,79,104);
 _label_mensaje_textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,23,79,104);
 _label_titulo_textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,0,0,0);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Builds a new state-based background for the button on every call. The text colour is chosen only
 * once, from the enabled flag at call time, so a later setEnabled call changes the background but
 * not the text colour.
 */
public String  _stylebutton(anywheresoftware.b4a.objects.ButtonWrapper _btn,boolean _enabled) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdboton_activado = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdboton_desactivado = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdboton_presionado = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stldrawable = null;
// Enabling comes first so that the getEnabled check below sees the requested state.
_btn.setEnabled(_enabled);
_cdboton_activado = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdboton_desactivado = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdboton_presionado = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_stldrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_cdboton_activado.Initialize(_buttons_enabled_backcolor,_buttons_cornerradius);
_cdboton_desactivado.Initialize(_buttons_disabled_backcolor,_buttons_cornerradius);
_cdboton_presionado.Initialize(_buttons_pressed_backcolor,_buttons_cornerradius);
_stldrawable.Initialize();
// Background per button state: pressed, enabled, disabled
_stldrawable.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cdboton_presionado.getObject()));
_stldrawable.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_cdboton_activado.getObject()));
// A negated attribute matches when that state is absent, so this entry covers disabled buttons.
_stldrawable.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_cdboton_desactivado.getObject()));
if (_btn.getEnabled()) { 
_btn.setTextColor(_buttons_enabled_forecolor);
 }else {
_btn.setTextColor(_buttons_disabled_forecolor);
 };
_btn.setBackground((android.graphics.drawable.Drawable)(_stldrawable.getObject()));
return "";
}
/**
 * Tints the checkbox box through a ColorStateList that pairs each state row with the colour at the
 * same index. Enabled boxes get _checkbox_color and disabled ones get the grey disabled-button
 * background.
 */
public String  _setcheckboxtint(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _colorstatelist = null;
anywheresoftware.b4j.object.JavaObject _compoundbuttoncompat = null;
// Builds a 2 by 1 array, with one state attribute per row, which is the shape the ColorStateList
// constructor takes.
_states = new int[2][];
{
int d0 = _states.length;
int d1 = 1 ;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
_states[0][0] = android.R.attr.state_enabled;
_states[1][0] = -android.R.attr.state_enabled;
_colors = new int[]{_checkbox_color,_buttons_disabled_backcolor};
_colorstatelist = new anywheresoftware.b4j.object.JavaObject();
_compoundbuttoncompat = new anywheresoftware.b4j.object.JavaObject();
// Build a ColorStateList and apply it as the checkbox button tint
_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,_colors});
// The tint is applied through the static AndroidX helper, which JavaObject reaches by reflection.
_compoundbuttoncompat.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
_compoundbuttoncompat.RunMethod("setButtonTintList",new Object[]{_check.getObject(),_colorstatelist.getObject()});
return "";
}
/**
 * Colours only the hint label of the floating text field. Its typed-text colour is left as it is.
 */
public String  _sethintcolor(garnerel.sac.ventas.b4xfloattextfield _tf) throws Exception{
_tf._gethinttextwrapper().setColor(_textedit_hintcolor);
return "";
}
public String  _setmessagetextcolor(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.setTextColor(_label_mensaje_textcolor);
return "";
}
public String  _settitletextcolor(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.setTextColor(_label_titulo_textcolor);
return "";
}
/**
 * Reaches the native ProgressBar through JavaObject and colour-filters its indeterminate drawable,
 * so only the spinning or indeterminate look is tinted.
 */
public String  _tintprogressbar(anywheresoftware.b4a.objects.ProgressBarWrapper _pb) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _indeterminatedrawable = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_pb.getObject()));
// Tint the indeterminate drawable with the progress colour
_indeterminatedrawable = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getIndeterminateDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// SRC_IN keeps the drawable's shape and alpha but replaces its pixels with _progress_color.
_indeterminatedrawable.RunMethod("setColorFilter",new Object[]{_progress_color,"SRC_IN"});
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
