/*
 * Three entry points each build a FeedbackInfo with a different attachment set and pass it to
 * ReportUploader.submitFeedback. The success listeners are empty, so this code keeps no record to
 * clean up after upload.
 */
package com.yy.sdk.crashreport.feedback;

import android.app.Activity;

import com.yy.sdk.crashreport.ReportUploader;

public class FeedbackReport {
	private static final String TAG = "FeedbackReport";
	public static void submitFeedback(final String content) {
		final FeedbackInfo feedback = FeedbackInfo.generateFeedbackInfo(content);
		ReportUploader.submitFeedback(feedback, new ReportUploader.ReportUploadListener() {
			@Override
			public void onUploadSuccess() {
			}
		});
	}
	/**
	 * The screenshot is taken synchronously inside generateFeedbackInfo before submission, so this
	 * must be called while the activity's views can be read.
	 */
	public static void submitFeedbackWithScreenshot(final String content, Activity activity) {
		final FeedbackInfo feedback = FeedbackInfo.generateFeedbackInfo(content, activity);
		ReportUploader.submitFeedback(feedback, new ReportUploader.ReportUploadListener() {
			@Override
			public void onUploadSuccess() {
			}
		});
	}
	/**
	 * Images whose paths are null or do not exist are dropped silently; the user log is still
	 * attached when available.
	 */
	public static void submitFeedbackWithImages(final String content, String... images) {
		final FeedbackInfo feedback = FeedbackInfo.generateFeedbackInfo(content, images);
		ReportUploader.submitFeedback(feedback, new ReportUploader.ReportUploadListener() {
			@Override
			public void onUploadSuccess() {
			}
		});
	}
}
