// Stand-in for the crash-report SDK's uploader: there is no report server, so nothing is sent and no upload ever succeeds.
package com.yy.sdk.crashreport;

import android.util.Log;

public class ReportUploader {
	private static final String TAG = "ReportUploader";

	public interface ReportUploadListener {
		void onUploadSuccess();
	}

	public static void submitFeedback(ReportInfo info, ReportUploadListener listener) {
		Log.i(TAG, "no report server, feedback not sent: " + info.crashId);
	}

	public static void uploadANR(ReportInfo info, ReportUploadListener listener) {
		Log.i(TAG, "no report server, ANR not sent: " + info.crashId);
	}

	public static void reportANR(ReportInfo info, ReportUploadListener listener) {
		Log.i(TAG, "no report server, ANR not reported: " + info.crashId);
	}
}
