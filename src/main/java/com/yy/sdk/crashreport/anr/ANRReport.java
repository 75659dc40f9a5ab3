/*
 * Keeps detected ANRs in a ReportDB and removes each one once an upload succeeds. start() first
 * uploads every record left from earlier runs, then begins detection. New ANRs are stored before
 * any upload, so a failed upload leaves the record for the next start().
 */
package com.yy.sdk.crashreport.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.yy.sdk.crashreport.ReportDB;
import com.yy.sdk.crashreport.ReportUploader;

import java.util.List;

public class ANRReport {
	final ANRDetector mANRDetector;
	final ReportDB<ANRInfo> mANRDB;
	private static final String TAG = "ANRReport";
	public ANRReport(Context context) {
		mANRDB = new ReportDB<ANRInfo>(context, "ANRDB");
		mANRDetector = new ANRDetector(context, new ANRDetector.ANRListener() {
			@Override
			public void onANRDetected(ActivityManager.ProcessErrorStateInfo error) {
				reportANR(error);
			}
		});
	}
	public void start() {
		Log.i(TAG, "upload all ANRs");
		List<ANRInfo> infos = mANRDB.getAll();
		for(ANRInfo anr : infos) {
			uploadANR(anr);
		}
		mANRDetector.start();
	}
	private void uploadANR(final ANRInfo anr) {
		ReportUploader.uploadANR(anr,
				new ReportUploader.ReportUploadListener() {
					@Override
					public void onUploadSuccess() {
						mANRDB.delete(anr);
					}
				});
	}
	/**
	 * Runs on whatever thread performs the check: the caller of start() for the first check, the
	 * detector's HandlerThread after that.
	 */
	final void reportANR(ActivityManager.ProcessErrorStateInfo error) {
		final ANRInfo anrInfo = ANRInfo.generateANRInfo(error);
		mANRDB.add(anrInfo);
		ReportUploader.reportANR(anrInfo, new ReportUploader.ReportUploadListener() {
			@Override
			public void onUploadSuccess() {
				mANRDB.delete(anrInfo);
			}
		});
		// The record is sent through both reportANR and uploadANR, and success on either path
		// deletes it.
		uploadANR(anrInfo);
	}
}
