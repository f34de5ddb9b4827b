// Stand-in for the JavaObject library: creates objects and calls methods by name through
// reflection. A String given for an enum parameter becomes that enum's constant.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> staticClass;

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		staticClass = Class.forName(className);
		return this;
	}

	public JavaObject InitializeContext(BA ba) {
		setObject(ba.context);
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
		params = params == null ? new Object[0] : params;
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			Object[] args = match(c.getParameterTypes(), params);
			if (args != null) {
				setObject(c.newInstance(args));
				return this;
			}
		}
		throw new NoSuchMethodException(className + " constructor");
	}

	public Object RunMethod(String methodName, Object[] params) throws Exception {
		params = params == null ? new Object[0] : params;
		Class<?> cls = getObject() == null ? staticClass : getObject().getClass();
		for (Method m : cls.getMethods()) {
			Object[] args = m.getName().equals(methodName) ? match(m.getParameterTypes(), params) : null;
			if (args != null)
				return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), args);
		}
		throw new NoSuchMethodException(cls.getName() + "." + methodName);
	}

	/** The arguments converted for these parameter types, or null when they don't fit. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object[] match(Class<?>[] types, Object[] params) {
		if (types.length != params.length)
			return null;
		Object[] args = new Object[params.length];
		for (int i = 0; i < types.length; i++) {
			Object p = params[i];
			Class<?> t = types[i];
			if (t.isEnum() && p instanceof String)
				p = Enum.valueOf((Class<Enum>) t, (String) p);
			else if (t.isPrimitive() ? !box(t).isInstance(p) : p != null && !t.isInstance(p))
				return null;
			args[i] = p;
		}
		return args;
	}

	/**
	 * In this stub, short, byte and char map to Void, so no argument ever matches such a
	 * parameter. JavaObject itself can call methods that take these types.
	 */
	private static Class<?> box(Class<?> t) {
		if (t == int.class)
			return Integer.class;
		if (t == boolean.class)
			return Boolean.class;
		if (t == long.class)
			return Long.class;
		if (t == float.class)
			return Float.class;
		if (t == double.class)
			return Double.class;
		return Void.class;
	}
}
