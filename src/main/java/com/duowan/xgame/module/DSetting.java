/*
 * Keeps the current user's settings in one process-wide instance: getInstance lazily opens the
 * uid-0 file, reload replaces it, and the static helpers read and write through whichever instance
 * is current.
 */
package com.duowan.xgame.module;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.BaseModule;

/**
 * Settings of the user logged in, kept in one preferences file per uid ("dsetting_" + uid; 0
 * before anyone logs in). A key with a sub key is stored as key + sub.
 */
public class DSetting {
	private static final String PREFS_PREFIX = "dsetting_";

	private static DSetting sInstance;

	private final SharedPreferences mPrefs;

	private DSetting(long uid) {
		// BaseModule.appContext must be set before the first getInstance or reload.
		mPrefs = BaseModule.appContext.getSharedPreferences(PREFS_PREFIX + uid, Context.MODE_PRIVATE);
	}

	public static synchronized DSetting getInstance() {
		if (sInstance == null) {
			sInstance = new DSetting(0);
		}
		return sInstance;
	}

	/**
	 * Switches to the settings of the given user.
	 */
	public static synchronized void reload(long uid) {
		// Code that already holds the old instance keeps using the old user's file; only later
		// static calls see the new one.
		sInstance = new DSetting(uid);
	}

	private static String keyOf(String key, String sub) {
		// Joined with no separator: key "sound" and sub "_42" give "sound_42".
		return sub == null ? key : key + sub;
	}

	public Object getValue(String key, String sub, Object defValue) {
		// getAll holds every stored type, so the value comes back with the type it was saved as; a
		// missing key yields defValue.
		Object value = mPrefs.getAll().get(keyOf(key, sub));
		return value != null ? value : defValue;
	}

	public void setValue(String key, String sub, Object value) {
		String k = keyOf(key, sub);
		SharedPreferences.Editor editor = mPrefs.edit();
		if (value == null) {
			editor.remove(k);
		} else if (value instanceof Boolean) {
			editor.putBoolean(k, (Boolean) value);
		} else if (value instanceof Integer) {
			editor.putInt(k, (Integer) value);
		} else if (value instanceof Long) {
			editor.putLong(k, (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(k, (Float) value);
		} else {
			// Any other type, such as Double, is stored as its toString text and reads back as a
			// String.
			editor.putString(k, value.toString());
		}
		// commit writes the change synchronously before returning.
		editor.commit();
	}

	@SuppressWarnings("unchecked")
	public static <T> T getValue(String key, T defValue) {
		// Unchecked cast: T must match the stored type, or the error surfaces where the result is
		// used, such as the unboxing in get.
		return (T) getInstance().getValue(key, null, defValue);
	}

	public static boolean get(String key, boolean defValue) {
		return getValue(key, defValue);
	}

	public static boolean getSettingValue(String key, boolean defValue) {
		return getValue(key, defValue);
	}

	public static boolean getSettingValue(String key, String sub, boolean defValue) {
		// The stored value must be a Boolean; any other type makes this cast throw
		// ClassCastException.
		return (Boolean) getInstance().getValue(key, sub, defValue);
	}

	public static void setSettingValue(String key, boolean value) {
		getInstance().setValue(key, null, value);
	}

	public static void setSettingValue(String key, String sub, boolean value) {
		getInstance().setValue(key, sub, value);
	}
}
