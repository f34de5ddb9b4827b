// Stand-in for the B4X library B4XFloatTextField: a text field whose hint floats above it once
// text is typed. Raises TextChanged(old, new) and, on the keyboard's action or Enter,
// EnterPressed.
package garnerel.sac.ventas;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xfloattextfield {
	public B4XViewWrapper _mbase = null;
	private BA callback;
	private String eventName;
	private EditText field;
	private TextView hint;

	public String _initialize(BA _ba, Object _callback, String _eventname) {
		callback = _ba;
		eventName = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		int hintHeight = Common.DipToCurrent(14);
		hint = new TextView(callback.context);
		// Only the Hint designer property is read here. B4XFloatTextField also applies its other
		// properties, such as the password and keyboard type settings.
		hint.setText(String.valueOf(_props.Get("Hint")));
		hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		hint.setVisibility(View.INVISIBLE);
		field = new EditText(callback.context);
		field.setHint(hint.getText());
		field.setSingleLine(true);
		field.setImeOptions(EditorInfo.IME_ACTION_DONE);
		field.addTextChangedListener(new TextWatcher() {
			String old = "";

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				// The hint only shows or hides here, while B4XFloatTextField animates it up from
				// inside the field.
				hint.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
				callback.raiseEvent(b4xfloattextfield.this, eventName + "_textchanged", old, s.toString());
			}
		});
		field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (event != null && event.getAction() != KeyEvent.ACTION_DOWN)
					return true;
				callback.raiseEvent(b4xfloattextfield.this, eventName + "_enterpressed");
				return true;
			}
		});
		_mbase.AddView(field, 0, hintHeight, _mbase.getWidth(), _mbase.getHeight() - hintHeight);
		_mbase.AddView(hint, Common.DipToCurrent(4), 0, _mbase.getWidth(), hintHeight);
		return "";
	}

	public String _gettext() {
		return field.getText().toString();
	}

	public String _settext(String _text) {
		field.setText(_text);
		return "";
	}

	public B4XViewWrapper _gettextfield() {
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), field);
	}

	public B4XViewWrapper _gethinttextwrapper() {
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), hint);
	}

	/** Focuses the field and shows the keyboard. */
	public String _requestfocusandshowkeyboard() {
		field.requestFocus();
		InputMethodManager imm = (InputMethodManager) callback.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
		return "";
	}
}
