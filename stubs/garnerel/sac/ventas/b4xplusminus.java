// Stand-in for the B4X library B4XPlusMinus: a value between a minus and a plus label, each tap
// stepping it by the interval within the numeric range.
package garnerel.sac.ventas;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xplusminus {
	/** The minus label. */
	public B4XViewWrapper _lblminus = null;
	/** The plus label. */
	public B4XViewWrapper _lblplus = null;
	private B4XViewWrapper value;
	private BA callback;
	private double start, end, interval, selected;

	public String _initialize(BA _ba, Object _callback, String _eventname) {
		callback = _ba;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
		B4XViewWrapper base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		int w = base.getWidth() / 3, h = base.getHeight();
		_lblminus = label(base, 0, w, h, -1);
		value = label(base, w, w, h, 0);
		_lblplus = label(base, 2 * w, w, h, 1);
		return "";
	}

	/** A centred label; a tap on it steps the value by the interval in this direction. */
	private B4XViewWrapper label(B4XViewWrapper base, int left, int width, int height, final int direction) {
		TextView t = new TextView(callback.context);
		t.setGravity(Gravity.CENTER);
		t.setTextSize(24);
		t.setTextColor(0xFF174F68);
		if (direction != 0) {
			t.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					double next = selected + direction * interval;
					if (next >= start && next <= end)
						_setselectedvalue(next);
				}
			});
		}
		base.AddView(t, left, 0, width, height);
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t);
	}

	public String _setnumericrange(double _start, double _end, double _interval) {
		start = _start;
		end = _end;
		interval = _interval;
		_setselectedvalue(_start);
		return "";
	}

	public String _setselectedvalue(Object _value) {
		selected = BA.ObjectToNumber(_value);
		value.setText(BA.NumberToString(selected));
		return "";
	}

	public Object _getselectedvalue() {
		return selected;
	}
}
