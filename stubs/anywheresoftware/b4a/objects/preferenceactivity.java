// Stand-in for the B4A PreferenceActivity library: its PreferenceManager over the app's default
// SharedPreferences.
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class preferenceactivity {
	public static class PreferenceManager {
		private static SharedPreferences preferences() {
			return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
		}

		public String GetString(String key) {
			return preferences().getString(key, "");
		}

		public void SetString(String key, String value) {
			preferences().edit().putString(key, value).commit();
		}
	}
}
