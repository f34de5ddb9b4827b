// Stand-in for the B4A runtime's ViewWrapper: a view's position and size as set on its
// BALayout.LayoutParams (readable before any layout pass), visibility, state and tag.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The view's absolute layout params, made from its current ones when it has other kinds. */
	public static BALayout.LayoutParams lp(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		BALayout.LayoutParams lp = p == null ? new BALayout.LayoutParams(0, 0, 0, 0)
				: new BALayout.LayoutParams(v.getLeft(), v.getTop(), p.width, p.height);
		v.setLayoutParams(lp);
		return lp;
	}

	/** Width (or height) as set, or as measured when it fills its parent. */
	static int size(View v, boolean width) {
		BALayout.LayoutParams lp = lp(v);
		int set = width ? lp.width : lp.height;
		return set >= 0 ? set : (width ? v.getWidth() : v.getHeight());
	}

	public static void setLayout(View v, int left, int top, int width, int height) {
		BALayout.LayoutParams lp = lp(v);
		lp.left = left;
		lp.top = top;
		lp.width = width;
		lp.height = height;
		v.setLayoutParams(lp);
	}

	public void setLeft(int left) {
		BALayout.LayoutParams lp = lp(getObject());
		setLayout(getObject(), left, lp.top, lp.width, lp.height);
	}

	public int getTop() {
		return lp(getObject()).top;
	}

	public void setTop(int top) {
		BALayout.LayoutParams lp = lp(getObject());
		setLayout(getObject(), lp.left, top, lp.width, lp.height);
	}

	public int getWidth() {
		return size(getObject(), true);
	}

	public void setWidth(int width) {
		BALayout.LayoutParams lp = lp(getObject());
		setLayout(getObject(), lp.left, lp.top, width, lp.height);
	}

	public int getHeight() {
		return size(getObject(), false);
	}

	public void setHeight(int height) {
		BALayout.LayoutParams lp = lp(getObject());
		setLayout(getObject(), lp.left, lp.top, lp.width, height);
	}

	public void SetLayout(int left, int top, int width, int height) {
		setLayout(getObject(), left, top, width, height);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
