// Stand-in for the B4A XUI library's B4XView: one wrapper for any view, with XUI's panels,
// bitmaps and message boxes.
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class B4XViewWrapper extends ViewWrapper<View> {
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject());
	}

	/**
	 * The duration is ignored in this stub, so the view jumps to its new place and size at once,
	 * unlike XUI, whose SetLayoutAnimated animates the change over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		SetLayout(left, top, width, height);
	}

	public B4XViewWrapper GetView(int index) {
		B4XViewWrapper v = new B4XViewWrapper();
		v.setObject(((ViewGroup) getObject()).getChildAt(index));
		return v;
	}

	public void AddView(View view, int left, int top, int width, int height) {
		((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}

	public void setTextColor(int color) {
		((TextView) getObject()).setTextColor(color);
	}

	public void SetTextAlignment(String vertical, String horizontal) {
		int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
		int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
		((TextView) getObject()).setGravity(v | h);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	/** The view drawn into a bitmap of its size. */
	public B4XBitmapWrapper Snapshot() {
		View v = getObject();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bitmap));
		return (B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), bitmap);
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static class XUI {
		/**
		 * The event name is ignored in this stub, so the panel raises no events, unlike XUI, whose
		 * CreatePanel raises the panel's events under that name.
		 */
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new BALayout(ba.context));
		}

		public static int Color_ARGB(int alpha, int red, int green, int blue) {
			return Colors.ARGB(alpha, red, green, blue);
		}

		/** Loads the image scaled to fit the given size (keeping its proportions when asked). */
		public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws Exception {
			Bitmap b;
			try (InputStream in = File.OpenInput(dir, fileName)) {
				b = BitmapFactory.decodeStream(in);
			}
			if (keepAspectRatio) {
				float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
				width = Math.max(1, Math.round(b.getWidth() * scale));
				height = Math.max(1, Math.round(b.getHeight() * scale));
			}
			return (B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Bitmap.createScaledBitmap(b, width, height, true));
		}

		public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
			return Msgbox2Async(ba, message, title, "OK", "", "", null);
		}

		/**
		 * Shows the dialog and returns it; its answer is raised as msgbox_result(DialogResponse)
		 * with the dialog as sender.
		 */
		public static Object Msgbox2Async(final BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon) {
			final AlertDialog[] dialog = new AlertDialog[1];
			DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					ba.raiseEvent(dialog[0], "msgbox_result", which);
				}
			};
			// The icon argument is never used in this stub, so the dialog shows no icon, unlike
			// XUI, which shows the given bitmap as the dialog's icon.
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
			if (positive.length() > 0)
				b.setPositiveButton(positive, click);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, click);
			if (negative.length() > 0)
				b.setNegativeButton(negative, click);
			b.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface d) {
					ba.raiseEvent(dialog[0], "msgbox_result", DialogResponse.CANCEL);
				}
			});
			dialog[0] = b.show();
			return dialog[0];
		}
	}
}
