// Stand-in for the B4A runtime's BA: event dispatch to a module's subs, the resumable-sub base
// and the conversions the generated code calls. Written from its callers in this project.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BA {
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** The application context, set by the activity at start. */
	public static Context applicationContext;
	private static Exception lastException;
	/** Resumable subs parked by Common.WaitFor, each with the event and sender it waits for. */
	private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

	public final BA parentBA;
	public final Object eventsTarget;
	public final String className;
	public HashMap<String, Method> htSubs;
	/** The activity that shows the module's views. */
	public Context context;

	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.parentBA = parentBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
		this.context = parentBA == null ? applicationContext : parentBA.context;
	}

	public BA(Context context, Object eventsTarget, String className) {
		this((BA) null, eventsTarget, null, className);
		this.context = context;
	}

	/** Maps each sub (a public method named _name) by its lower case name without the underscore. */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase());
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Resumes the subs waiting for this event from this sender; otherwise calls the target's sub.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase();
		try {
			if (resumeWaiting(sender, event, params))
				return null;
			senderHolder.set(sender);
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(eventsTarget, params);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw toRuntime(e.getCause());
		} catch (Exception e) {
			throw toRuntime(e);
		}
	}

	/** A handler of the main looper. */
	public static Handler handler() {
		return new Handler(Looper.getMainLooper());
	}

	public static RuntimeException toRuntime(Throwable e) {
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}

	public static void addWaiting(String event, Object sender, BA ba, ResumableSub rs) {
		waiting.add(new Object[] {event.toLowerCase(), sender, ba, rs});
	}

	/** Resumes every sub parked on this event and sender. Returns false when none waits. */
	public static boolean resumeWaiting(Object sender, String event, Object[] params) throws Exception {
		ArrayList<Object[]> found = new ArrayList<Object[]>();
		for (Iterator<Object[]> it = waiting.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if (w[0].equals(event) && w[1] == sender) {
				found.add(w);
				it.remove();
			}
		}
		for (Object[] w : found) {
			senderHolder.set(sender);
			((ResumableSub) w[3]).resume((BA) w[2], params);
		}
		return found.size() > 0;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static Exception getLastException() {
		return lastException;
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}

	/** Position of the first value equal to o, or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (o instanceof Number && values[i] instanceof Number) {
				if (((Number) o).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (o == null ? values[i] == null : o.equals(values[i]))
				return i;
		}
		return -1;
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Number && !(o instanceof Integer || o instanceof Long))
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	/** Whole numbers print without decimals: 5.0 gives "5". */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(float value) {
		return NumberToString((double) value);
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** A sub that can wait: each resume runs from the current state until it waits or ends. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
}
