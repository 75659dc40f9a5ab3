package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide string values kept in the "config" preferences, so they outlive a restart.
 */
public class ConfigStore {
	private static final String PREFS_NAME = "config";

	private static SharedPreferences prefs() {
		return BaseModule.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String getString(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static void putString(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}
}
