// Stand-in for the B4X library B4XPages' manager: the registered pages and their stack in the
// activity, with B4XPage_Created (once), Appear and Disappear on each change, titles, menu items
// in the action bar (raising B4XPage_MenuClick) and Back (asking B4XPage_CloseRequest).
package garnerel.sac.ventas;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * No B4XPage_Background or B4XPage_Foreground events are raised here, unlike B4XPagesManager,
 * which raises them when the app goes to the background and when it returns.
 */
public class b4xpagesmanager {
	/**
	 * Stored but never read in this stub: pages switch at once, while B4XPagesManager animates the
	 * switch for this many milliseconds.
	 */
	public int _transitionanimationduration = 0;
	private BA ba;
	private Activity activity;
	private ActivityWrapper container;
	private final HashMap<String, Page> pages = new HashMap<String, Page>();
	private final ArrayList<Page> stack = new ArrayList<Page>();

	public static class _b4amenuitem {
		public String Title;
		public Object Tag;
		public B4XViewWrapper.B4XBitmapWrapper Bitmap;
		public boolean AddToBar;
	}

	private static class Page {
		String id;
		B4AClass.ImplB4AClass page;
		B4XViewWrapper root;
		String title = "";
		final ArrayList<_b4amenuitem> menu = new ArrayList<_b4amenuitem>();
	}

	public String _initialize(BA _ba, ActivityWrapper _activity) {
		ba = _ba;
		activity = (Activity) _ba.context;
		container = _activity;
		return "";
	}

	/** Registers an initialized page under its id (ids compare ignoring case). */
	public String _addpage(String _id, B4AClass.ImplB4AClass _page) {
		Page p = new Page();
		p.id = _id;
		p.page = _page;
		pages.put(_id.toLowerCase(), p);
		return "";
	}

	private Page find(Object page) {
		for (Page p : pages.values()) {
			if (p.page == page)
				return p;
		}
		return null;
	}

	private Page top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	public Object _getpage(String _id) {
		return pages.get(_id.toLowerCase()).page;
	}

	public String _showpage(String _id) {
		Page p = pages.get(_id.toLowerCase());
		Page old = top();
		if (p == old)
			return "";
		if (p.root == null) {
			// The page fills the activity below the action bar.
			TypedValue bar = new TypedValue();
			activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, bar, true);
			int width = activity.getResources().getDisplayMetrics().widthPixels;
			int height = activity.getResources().getDisplayMetrics().heightPixels
					- TypedValue.complexToDimensionPixelSize(bar.data, activity.getResources().getDisplayMetrics());
			p.root = B4XViewWrapper.XUI.CreatePanel(ba, "");
			container.getObject().addView(p.root.getObject(), new BALayout.LayoutParams(0, 0, width, height));
			p.root.setColor(0xFFFFFFFF);
			p.page.getBA().raiseEvent(null, "b4xpage_created", p.root);
		}
		if (old != null) {
			old.root.setVisible(false);
			old.page.getBA().raiseEvent(null, "b4xpage_disappear");
		}
		stack.remove(p);
		stack.add(p);
		appear(p);
		return "";
	}

	private void appear(Page p) {
		p.root.setVisible(true);
		activity.setTitle(p.title);
		activity.invalidateOptionsMenu();
		p.page.getBA().raiseEvent(null, "b4xpage_appear");
	}

	public String _showpageandremovepreviouspages(String _id) {
		_showpage(_id);
		Page p = top();
		for (Page other : stack) {
			if (other != p)
				other.root.setVisible(false);
		}
		stack.clear();
		stack.add(p);
		return "";
	}

	/** Closes the page: the one under it in the stack shows again. */
	public String _closepage(Object _page) {
		Page p = find(_page);
		if (p == top() && stack.size() > 1) {
			stack.remove(p);
			p.root.setVisible(false);
			p.page.getBA().raiseEvent(null, "b4xpage_disappear");
			appear(top());
		} else {
			stack.remove(p);
		}
		return "";
	}

	public String _settitle(Object _page, String _title) {
		Page p = find(_page);
		p.title = _title;
		if (p == top())
			activity.setTitle(_title);
		return "";
	}

	public _b4amenuitem _addmenuitem(Object _page, String _title) {
		_b4amenuitem item = new _b4amenuitem();
		item.Title = _title;
		item.Tag = _title;
		find(_page).menu.add(item);
		activity.invalidateOptionsMenu();
		return item;
	}

	/** Fills the activity's options menu with the top page's items. */
	public boolean _createmenu(Menu _menu) {
		_menu.clear();
		Page p = top();
		for (int i = 0; p != null && i < p.menu.size(); i++) {
			_b4amenuitem item = p.menu.get(i);
			MenuItem mi = _menu.add(0, i, i, item.Title);
			if (item.Bitmap != null)
				mi.setIcon(new BitmapDrawable(activity.getResources(), item.Bitmap.getObject()));
			mi.setShowAsAction(item.AddToBar ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);
		}
		return true;
	}

	public boolean _menuitemselected(MenuItem _item) {
		Page p = top();
		p.page.getBA().raiseEvent(null, "b4xpage_menuclick", p.menu.get(_item.getItemId()).Tag);
		return true;
	}

	/**
	 * Back closes the top page, or the activity on the last one, once the page's
	 * B4XPage_CloseRequest (where it has one) completes with True.
	 */
	public void _backpressed() {
		final Page p = top();
		if (!p.page.getBA().subExists("b4xpage_closerequest")) {
			close(p);
			return;
		}
		Object request = p.page.getBA().raiseEvent(null, "b4xpage_closerequest");
		BA.addWaiting("complete", ((AbsObjectWrapper<?>) request).getObject(), ba, new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
				if ((Boolean) result[0])
					close(p);
			}
		});
	}

	private void close(Page p) {
		if (stack.size() > 1)
			_closepage(p.page);
		else
			activity.finish();
	}
}
