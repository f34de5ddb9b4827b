// Stand-in for the B4X library B4XDialog: shows a panel (or a template's panel) with its buttons
// over an overlay on the parent; completes with the DialogResponse of the button pressed, of
// Close, or CANCEL when the overlay is tapped and AutoClose is set.
package garnerel.sac.ventas;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog extends B4AClass.ImplB4AClass {
	public boolean _autoclose = true;
	public int _textcolor = 0xFF000000;
	public int _titlecolor = 0xFF000000;
	public int _bordercolor = 0xFF000000;
	public int _backgroundcolor = 0xFFFFFFFF;
	public int _accentcolor = 0xFF174F68;
	public int _buttontextcolor = 0xFFFFFFFF;
	public int _overlaycolor = 0x80000000;
	public int _bordercornersradius;
	private B4XViewWrapper parent;
	private BALayout overlay;
	private BA.ResumableSub shown;

	public String _initialize(BA _ba, B4XViewWrapper _parent) {
		ba = new BA(_ba, this, null, "garnerel.sac.ventas.b4xdialog");
		parent = _parent;
		return "";
	}

	public Common.ResumableSubWrapper _showtemplate(b4xdatetemplate _template, Object _yes, Object _no, Object _cancel) {
		return _showcustom(_template._getpanel(this), _yes, _no, _cancel);
	}

	/** Shows the content, centred and kept inside the parent, with a button per text given. */
	public Common.ResumableSubWrapper _showcustom(B4XViewWrapper _content, Object _yes, Object _no, Object _cancel) {
		int margin = Common.DipToCurrent(10), buttonHeight = Common.DipToCurrent(48);
		int width = Math.min(_content.getWidth(), parent.getWidth() - 2 * margin);
		int height = Math.min(_content.getHeight(), parent.getHeight() - 2 * margin - buttonHeight);
		overlay = new BALayout(ba.context);
		overlay.setBackgroundColor(_overlaycolor);
		overlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (_autoclose)
					_close(DialogResponse.CANCEL);
			}
		});
		parent.AddView(overlay, 0, 0, parent.getWidth(), parent.getHeight());
		B4XViewWrapper box = B4XViewWrapper.XUI.CreatePanel(ba, "");
		box.setColor(_backgroundcolor);
		box.getObject().setClickable(true);
		overlay.addView(box.getObject(), new BALayout.LayoutParams((parent.getWidth() - width) / 2,
				(parent.getHeight() - height - buttonHeight) / 2, width, height + buttonHeight));
		_content.SetLayout(0, 0, width, height);
		box.AddView(_content.getObject(), 0, 0, width, height);
		Object[] texts = {_cancel, _no, _yes};
		int[] results = {DialogResponse.CANCEL, DialogResponse.NEGATIVE, DialogResponse.POSITIVE};
		int right = width;
		for (int i = texts.length - 1; i >= 0; i--) {
			String text = String.valueOf(texts[i]);
			if (text.length() == 0)
				continue;
			final int result = results[i];
			Button b = new Button(ba.context);
			b.setText(text);
			b.setTextColor(_buttontextcolor);
			b.setBackgroundColor(_accentcolor);
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					_close(result);
				}
			});
			int w = Common.DipToCurrent(100);
			right -= w + margin / 2;
			box.AddView(b, right, height + margin / 2, w, buttonHeight - margin);
		}
		shown = new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
			}
		};
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), shown);
	}

	/** Closes the dialog shown, which completes with this result. False when none shows. */
	public boolean _close(int _result) {
		if (shown == null)
			return false;
		((BALayout) parent.getObject()).removeView(overlay);
		Common.ReturnFromResumableSub(shown, _result);
		shown = null;
		return true;
	}
}
