// Stand-in for the B4A runtime's Common keywords (Sleep, Wait For, Return from a resumable sub,
// conversions and formatting) as the generated code calls them. Written from its callers.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final File File = null;
	public static final Colors Colors = null;

	/** Parks the sub; the main looper resumes it after the given milliseconds. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler().postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw BA.toRuntime(e);
				}
			}
		}, milliseconds);
	}

	/** Parks the sub until the sender (a wrapper counts as the object it wraps) raises the event. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		if (senderFilter instanceof ObjectWrapper)
			senderFilter = ((ObjectWrapper<?>) senderFilter).getObject();
		BA.addWaiting(event, senderFilter, ba, rs);
	}

	/** Raises "complete" from the sub with its value, from the main looper. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		BA.handler().post(new Runnable() {
			public void run() {
				try {
					BA.resumeWaiting(rs, "complete", new Object[] {value});
				} catch (Exception e) {
					throw BA.toRuntime(e);
				}
			}
		});
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (BA.applicationContext.getResources().getDisplayMetrics().widthPixels * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (BA.applicationContext.getResources().getDisplayMetrics().heightPixels * percentage / 100);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		nf.setMinimumIntegerDigits(minimumIntegers);
		nf.setMaximumFractionDigits(maximumFractions);
		nf.setMinimumFractionDigits(minimumFractions);
		nf.setGroupingUsed(groupingUsed);
		return nf.format(number);
	}

	public static char Chr(int unicodeValue) {
		return (char) unicodeValue;
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static void LogImpl(String line, String message, int color) {
		android.util.Log.i("B4A", message);
	}

	public static ExceptionWrapper LastException(BA ba) {
		return (ExceptionWrapper) AbsObjectWrapper.ConvertToWrapper(new ExceptionWrapper(), BA.getLastException());
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity((Intent) activity);
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
		@Override
		public String toString() {
			return String.valueOf(getObject());
		}
	}
}
