/*
 * Stores SDK state in two places. App info and the server IP go to the private "yyudb2"
 * SharedPreferences file. The per-app counter and server time sit in a database record that
 * DbUtils looks up by appID. getC_nonce advances and saves that counter on each call, and
 * getS_time reads back the value saveS_time writes.
 */
package com.yy.android.sdkServices;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.android.udbopensdk.OpenUdbSdk;
import com.yy.android.udbopensdk.db.DbUtils;
import com.yy.android.udbopensdk.entity.Info;

public class SharedPreferencesHelper {

	private static final String cnonce = "cnonce";
	private static final String stime = "stime";
	private static final String IPADDRESS = "ipaddress";
	private static final String SHAREROOTPATH = "yyudb2";

	public static void saveApp(Context c, AppInfo appInfo) {

		SharedPreferences sf = c.getSharedPreferences(SHAREROOTPATH,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sf.edit();
		// All three app fields share the "AppInfo" prefix plus a suffix; readAppid has to use the
		// same keys to find them.
		editor.putString("AppInfo" + "0x000002", appInfo.getAppid());
		editor.putString("AppInfo" + "0x000003", appInfo.getAppname());
		editor.putString("AppInfo" + "0x000004", appInfo.getVersion());
		editor.commit();

	}

	public static AppInfo readAppid(Context c) {

		SharedPreferences sf = c.getSharedPreferences(SHAREROOTPATH,
				Context.MODE_PRIVATE);
		// Missing keys fall back to fixed default strings, so a call before saveApp still returns
		// a filled AppInfo.
		AppInfo mAppInfo = new AppInfo(sf.getString(
				"AppInfo" + "0x000002", "setudbid"), sf.getString(
				"AppInfo" + "0x000003", "setudbidname"), sf.getString(
				"AppInfo" + "0x000004", "setudbidversion"));

		return mAppInfo;

	}


	/**
	 * 存储IP
	 */
	public static void saveIp(String ip) {

		// Uses the SDK's global context, so OpenUdbSdk must already hold a context when saveIp or
		// readIp runs.
		SharedPreferences sf = OpenUdbSdk.INSTANCE.getContext()
				.getSharedPreferences(SHAREROOTPATH, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sf.edit();
		editor.putString(IPADDRESS, ip);
		editor.commit();

	}

	/**
	 * 从sharedpreference读取IP
	 */
	public static String readIp() {

		SharedPreferences sf = OpenUdbSdk.INSTANCE.getContext()
				.getSharedPreferences(SHAREROOTPATH, Context.MODE_PRIVATE);

		// Returns an empty string when nothing was saved, and setRealIPaddress treats that as no
		// stored IP.
		return sf.getString(IPADDRESS, "");

	}

	private static void saveC_nonce(Context c, long c_nonce, String appID) {
		DbUtils.updateInfoIndex(appID, c_nonce);
	}

	/**
	 * Synchronized on the class so two threads cannot read the same index and return equal values.
	 * A stored index of 41 returns 42 and saves it. Without a record, it returns the current time
	 * in milliseconds and saves nothing.
	 */
	public static synchronized long getC_nonce(Context ctx, String appID) {
		long c_nonce;
		Info info = DbUtils.getInfo(appID);
		if (info != null) {
			c_nonce = info.getIndex() + 1;
			saveC_nonce(ctx, c_nonce, appID);

		} else {
			c_nonce = System.currentTimeMillis();
		}
		return c_nonce;
	}

	/**
	 * 保存服务器返回的时间
	 */
	public static void saveS_time(Context c, String s_time, String appID) {
		DbUtils.updateInfoCB(appID, s_time);

	}

	/**
	 * 读取服务器返回的时间
	 */
	public static String getS_time(Context c, String appID) {
		String s_time;
		Info info = DbUtils.getInfo(appID);
		if (info != null) {
			s_time = info.getCallback();

		} else {
			// Without a record, the current time in milliseconds is returned as a string.
			s_time = System.currentTimeMillis() + "";
		}
		return s_time;
	}

}
