// Stand-in for the crash-report SDK: keeps the app id, channel and user log file; uploads go nowhere (see ReportUploader).
package com.yy.sdk.crashreport;

import android.app.Application;
import android.content.Context;

import java.io.File;

public class CrashReport {
	static Context sContext;
	static String sAppId;
	static String sChannel;
	private static String sUserLogFile;

	public static void init(Context context, String appId, String channel) {
		sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		sAppId = appId;
		sChannel = channel;
		if (sContext instanceof Application) {
			ActivityHistory.INSTANCE.attach((Application) sContext);
		}
	}

	public static void setUserLogFile(String path) {
		sUserLogFile = path;
	}

	/**
	 * The user log path, or "" when none is set or the file does not exist.
	 */
	public static String getUserLogFile() {
		if (sUserLogFile == null || !new File(sUserLogFile).exists()) {
			return "";
		}
		return sUserLogFile;
	}
}
