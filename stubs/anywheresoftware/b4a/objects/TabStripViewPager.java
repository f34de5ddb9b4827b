// Stand-in for the B4A TabStripViewPager library: a strip of tab titles over pages loaded from
// layouts; one page shows at a time and a change raises PageSelected(position).
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class TabStripViewPager {
	private BA ba;
	private String eventName;
	private BALayout base;
	private final ArrayList<TextView> tabs = new ArrayList<TextView>();
	private final ArrayList<BALayout> pages = new ArrayList<BALayout>();
	private int current;

	public void _initialize(BA ba, Object target, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
	}

	public void _designercreateview(Object base, LabelWrapper label, Map props) {
		this.base = (BALayout) base;
	}

	private int stripHeight() {
		return Common.DipToCurrent(48);
	}

	/** Adds a page with this title and loads the layout into it. */
	public void LoadLayout(String layoutFile, CharSequence title) throws Exception {
		int width = ViewWrapper.lp(base).width, height = ViewWrapper.lp(base).height - stripHeight();
		BALayout page = new BALayout(ba.context);
		page.setVisibility(pages.isEmpty() ? View.VISIBLE : View.GONE);
		base.addView(page, new BALayout.LayoutParams(0, stripHeight(), width, height));
		pages.add(page);
		TextView tab = new TextView(ba.context);
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		final int position = tabs.size();
		tab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ScrollTo(position, true);
			}
		});
		tabs.add(tab);
		for (int i = 0; i < tabs.size(); i++)
			ViewWrapper.setLayout(tabs.get(i), width * i / tabs.size(), 0, width / tabs.size(), stripHeight());
		base.addView(tab, ViewWrapper.lp(tab));
		showTabs();
		LayoutBuilder.loadLayout(layoutFile, ba, page);
	}

	/**
	 * The smooth flag is ignored in this stub, so the page switches at once, unlike the library's
	 * pager, which animates the scroll when it is true.
	 */
	public void ScrollTo(int index, boolean smooth) {
		if (index == current)
			return;
		current = index;
		for (int i = 0; i < pages.size(); i++)
			pages.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
		showTabs();
		ba.raiseEvent(this, eventName + "_pageselected", index);
	}

	private void showTabs() {
		for (int i = 0; i < tabs.size(); i++) {
			tabs.get(i).setBackgroundColor(i == current ? Color.rgb(23, 79, 104) : Color.LTGRAY);
			tabs.get(i).setTextColor(i == current ? Color.WHITE : Color.BLACK);
		}
	}
}
