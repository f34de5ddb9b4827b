// Stand-in for the B4A runtime's JSONParser and JSONGenerator, over Android's org.json:
// objects become Map, arrays List, true/false Boolean, null stays null.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject((java.util.Map) toJava(new JSONTokener(text).nextValue()));
		return m;
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject((java.util.List) toJava(new JSONTokener(text).nextValue()));
		return l;
	}

	private static Object toJava(Object o) throws JSONException {
		if (o instanceof JSONObject) {
			JSONObject jo = (JSONObject) o;
			java.util.Map m = new java.util.LinkedHashMap();
			for (Iterator<String> it = jo.keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, toJava(jo.get(k)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			JSONArray ja = (JSONArray) o;
			java.util.List l = new java.util.ArrayList();
			for (int i = 0; i < ja.length(); i++)
				l.add(toJava(ja.get(i)));
			return l;
		}
		return o == JSONObject.NULL ? null : o;
	}

	public static class JSONGenerator {
		private JSONObject json;

		public void Initialize(Map map) throws JSONException {
			json = (JSONObject) toJson(map.getObject());
		}

		public String ToString() {
			return json.toString();
		}

		private static Object toJson(Object o) throws JSONException {
			if (o instanceof java.util.Map) {
				JSONObject jo = new JSONObject();
				for (Object e : ((java.util.Map) o).entrySet())
					jo.put(String.valueOf(((java.util.Map.Entry) e).getKey()), toJson(((java.util.Map.Entry) e).getValue()));
				return jo;
			}
			if (o instanceof java.util.List) {
				JSONArray ja = new JSONArray();
				for (Object item : (java.util.List) o)
					ja.put(toJson(item));
				return ja;
			}
			return o == null ? JSONObject.NULL : o;
		}
	}
}
