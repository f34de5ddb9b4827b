// Stand-in for the B4A runtime's layout loader. A layout is res/layout/<name lowercased>.xml: a
// FrameLayout whose children are placed in the target panel in document order, left and top
// from their margins, sizes in dp (match_parent fills the parent less the margins, and gravity
// bottom or right anchors them to that edge). Each view named by its id is bound to the field
// _<name lowercased> of the module that loads it, and its Click goes to the sub <name>_click.
// A TextView whose tag names a class is a custom view: the class is created through
// _initialize(ba, module, name) and _designercreateview(base panel, label, props).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;

public class LayoutBuilder {
	public static void loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
		Context context = ba.context;
		int id = context.getResources().getIdentifier(file.toLowerCase(), "layout", context.getPackageName());
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(id, null);
		BALayout.LayoutParams lp = ViewWrapper.lp(parent);
		place(root, parent, lp.width >= 0 ? lp.width : parent.getWidth(), lp.height >= 0 ? lp.height : parent.getHeight(), ba);
	}

	private static void place(ViewGroup from, ViewGroup to, int parentWidth, int parentHeight, BA ba) throws Exception {
		while (from.getChildCount() > 0) {
			View v = from.getChildAt(0);
			from.removeViewAt(0);
			FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) v.getLayoutParams();
			int width = fl.width < 0 ? parentWidth - fl.leftMargin - fl.rightMargin : fl.width;
			int height = fl.height < 0 ? parentHeight - fl.topMargin - fl.bottomMargin : fl.height;
			int gravity = fl.gravity < 0 ? 0 : fl.gravity;
			int left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? parentWidth - width - fl.rightMargin : fl.leftMargin;
			int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? parentHeight - height - fl.bottomMargin : fl.topMargin;
			BALayout.LayoutParams lp = new BALayout.LayoutParams(left, top, width, height);
			String name = v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
			if (v.getTag() instanceof String) {
				BALayout base = new BALayout(ba.context);
				base.setVisibility(v.getVisibility());
				to.addView(base, lp);
				Map props = new Map();
				props.Initialize();
				props.Put("Hint", String.valueOf(((TextView) v).getHint()));
				v.setVisibility(View.VISIBLE);
				Object custom = Class.forName((String) v.getTag()).getDeclaredConstructor().newInstance();
				custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, ba.eventsTarget, name.toLowerCase());
				custom.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class)
						.invoke(custom, base, AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), v), props);
				bind(ba, name, custom);
				continue;
			}
			if (v instanceof FrameLayout) {
				BALayout panel = new BALayout(ba.context);
				Drawable background = v.getBackground();
				panel.setBackground(background);
				panel.setVisibility(v.getVisibility());
				place((ViewGroup) v, panel, width, height, ba);
				v = panel;
			}
			to.addView(v, lp);
			if (name != null) {
				bind(ba, name, v);
				final String click = name.toLowerCase() + "_click";
				if (ba.subExists(click)) {
					v.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {
							ba.raiseEvent(view, click);
						}
					});
				}
			}
		}
	}

	/** Sets the module's field _<name>: the custom view itself, or a new wrapper of the view. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void bind(BA ba, String name, Object view) throws Exception {
		Field f;
		try {
			f = ba.eventsTarget.getClass().getField("_" + name.toLowerCase());
		} catch (NoSuchFieldException e) {
			return;
		}
		if (ObjectWrapper.class.isAssignableFrom(f.getType()) && !f.getType().isInstance(view)) {
			ObjectWrapper w = (ObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
			w.setObject(view);
			view = w;
		}
		f.set(ba.eventsTarget, view);
	}
}
