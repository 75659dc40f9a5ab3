// Stand-in for the crash-report SDK: report payload and dump directory.
package com.yy.sdk.crashreport;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class ReportUtils {

	public static String getNyyData(String crashId, String type, long time, String content) {
		JSONObject json = new JSONObject();
		try {
			json.put("crashId", crashId);
			json.put("type", type);
			json.put("time", time);
			json.put("content", content);
			json.put("appId", CrashReport.sAppId);
			json.put("channel", CrashReport.sChannel);
			json.put("model", Build.MODEL);
			json.put("sdk", Build.VERSION.SDK_INT);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return json.toString();
	}

	/**
	 * The directory for dump and screenshot files, ending with a separator.
	 */
	public static String getDumpDirectory() {
		File base = CrashReport.sContext != null ? CrashReport.sContext.getFilesDir()
				: new File(System.getProperty("java.io.tmpdir"));
		File dir = new File(base, "crashreport" + File.separator + "dump");
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}
}
