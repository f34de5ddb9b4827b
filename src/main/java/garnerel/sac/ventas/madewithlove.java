/*
 * Implements a custom view that fills its base view with one centered label reading "Made with", a
 * red heart glyph and " in B4X". Callers run _initialize first, which sets up the runtime and
 * resets the globals before it stores the event name and target. The designer then calls
 * _designercreateview with the base view and a label. Later size changes go through _base_resize,
 * which resizes the child that the create step added.
 */
package garnerel.sac.ventas;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class madewithlove extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance. The first instance to initialize fills it from its own BA, and
	 * later instances pass the filled table to the BA constructor instead of loading it again.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _eventname = "";
	public Object _eventtarget = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public Object _designertag = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public csistema _csistema = null;
	public starter _starter = null;
	public whatsapp _whatsapp = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	private void innerInitialize(BA _ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(_ba, this, htSubs, "garnerel.sac.ventas.madewithlove");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals are set by calling _class_globals through reflection;
		// otherwise the runtime raises the class_globals event. Either path runs on every call, so
		// the fields are reset each time.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", madewithlove.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Only the label's size changes: left and top stay at 0, and the zero duration applies the
	 * change at once. The int casts cut fractions, so 120.7 by 40.2 becomes 120 by 40.
	 */
	public String _base_resize(double _width, double _height) throws Exception {
		// The label is the first child of the root view
		_root.GetView(0).SetLayoutAnimated(0, 0, 0, (int) _width, (int) _height);
		return "";
	}

	public String _class_globals() throws Exception {
		_eventname = "";
		_eventtarget = new Object();
		_root = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_designertag = new Object();
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_root = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		// The base view's earlier tag is kept in _designertag before the tag is pointed at this
		// object, so code that holds only the view can reach this instance.
		_designertag = _root.getTag();
		_root.setTag(this);
		B4XViewWrapper _lblb = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
		CSBuilder _cs = new CSBuilder();
		// "Made with <red heart> in B4X"; 61444 is the FontAwesome heart glyph
		_cs.Initialize().Append(BA.ObjectToCharSequence("Made with "))
				.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.Red)
				.Append(BA.ObjectToCharSequence(Common.Chr(61444))).Pop().Pop()
				.Append(BA.ObjectToCharSequence(" in B4X")).PopAll();
		_lblb.setText(BA.ObjectToCharSequence(_cs.getObject()));
		_lblb.SetTextAlignment("CENTER", "CENTER");
		// The label is added at 0,0 with the base's current size, which makes it child 0 for
		// _base_resize.
		_root.AddView((View) _lblb.getObject(), 0, 0, _root.getWidth(), _root.getHeight());
		return "";
	}

	public String _initialize(BA _ba, Object _eventtarget, String _eventname) throws Exception {
		// innerInitialize resets the globals, so the event name and target must be stored after it
		// or they would be cleared.
		innerInitialize(_ba);
		this._eventname = _eventname;
		this._eventtarget = _eventtarget;
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender and always returns SubNotFound, whatever sub name is asked for.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
