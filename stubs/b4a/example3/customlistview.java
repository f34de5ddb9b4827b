// Stand-in for the B4X CustomListView library: panels stacked in a vertical scroll view, each
// with a value; a tap on an item raises ItemClick(index, value).
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class customlistview {
	private BA callback;
	private String eventName;
	private B4XViewWrapper base;
	private ScrollView scroll;
	private BALayout content;
	private final ArrayList<View> panels = new ArrayList<View>();
	private final ArrayList<Object> values = new ArrayList<Object>();

	public String _initialize(BA _ba, Object _callback, String _eventname) {
		// _callback is ignored here: events go through the BA given, with this list as sender.
		// CustomListView calls the sub on the callback object instead.
		callback = _ba;
		eventName = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
		base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		scroll = new ScrollView(callback.context);
		content = new BALayout(callback.context);
		scroll.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		base.AddView(scroll, 0, 0, base.getWidth(), base.getHeight());
		return "";
	}

	public B4XViewWrapper _getbase() {
		return base;
	}

	public int _getsize() {
		return panels.size();
	}

	/** Adds the panel at the end, as wide as the list and as tall as it was made. */
	public String _add(B4XViewWrapper _pnl, Object _value) {
		final View panel = _pnl.getObject();
		ViewWrapper.setLayout(panel, 0, 0, base.getWidth(), _pnl.getHeight());
		content.addView(panel);
		// A tap shows no pressed colour here, unlike CustomListView, which uses its PressedColor
		// property.
		panel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int index = panels.indexOf(panel);
				callback.raiseEvent(customlistview.this, eventName + "_itemclick", index, values.get(index));
			}
		});
		panels.add(panel);
		values.add(_value);
		stack();
		return "";
	}

	public B4XViewWrapper _getpanel(int _index) {
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panels.get(_index));
	}

	/** The index of the item that holds this view. */
	public int _getitemfromview(B4XViewWrapper _v) {
		View v = _v.getObject();
		while (v.getParent() != content)
			v = (View) v.getParent();
		return panels.indexOf(v);
	}

	public String _removeat(int _index) {
		content.removeView(panels.remove(_index));
		values.remove(_index);
		stack();
		return "";
	}

	public String _clear() {
		content.removeAllViews();
		panels.clear();
		values.clear();
		stack();
		return "";
	}

	public String _jumptoitem(int _index) {
		scroll.scrollTo(0, ViewWrapper.lp(panels.get(_index)).top);
		return "";
	}

	/** Places the items one under the other. */
	private void stack() {
		int top = 0;
		for (View p : panels) {
			BALayout.LayoutParams lp = ViewWrapper.lp(p);
			ViewWrapper.setLayout(p, 0, top, lp.width, lp.height);
			// Items touch here, with no divider, unlike CustomListView, which leaves its
			// DividerSize between them.
			top += lp.height;
		}
		content.getLayoutParams().height = top;
		content.requestLayout();
	}
}
