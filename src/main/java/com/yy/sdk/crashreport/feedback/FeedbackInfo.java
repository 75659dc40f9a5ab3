/*
 * Builds feedback records from user text. Each record gets a random UUID as crashId, the activity
 * history, an nyyData payload tagged "FEEDBACK" with the current time, and a file list that starts
 * with the user log when there is one. The overloads then add either a JPEG screenshot of an
 * activity's root view, written to the dump directory, or image paths supplied by the caller that
 * exist on disk.
 */
package com.yy.sdk.crashreport.feedback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.yy.sdk.crashreport.ActivityHistory;
import com.yy.sdk.crashreport.CrashReport;
import com.yy.sdk.crashreport.ReportInfo;
import com.yy.sdk.crashreport.ReportUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class FeedbackInfo extends ReportInfo {
	private static final String TAG = "FeedbackReport";
	public static FeedbackInfo generateFeedbackInfo(String content) {
		FeedbackInfo feedback = generateBaseFeedbackInfo(content);
		return feedback;
	}
	public static FeedbackInfo generateFeedbackInfo(String content, Activity activity) {
		FeedbackInfo feedback = generateBaseFeedbackInfo(content);
		String screenshot = getScreenshot(feedback.crashId, activity);
		// getScreenshot returns null when the file cannot be created, and then no attachment is
		// added.
		if(screenshot != null && screenshot.length() > 0) {
			feedback.fileList.add(screenshot);
		}
		return feedback;
	}
	/**
	 * images itself must not be null, since it is iterated; null entries and paths with no file
	 * behind them are skipped.
	 */
	public static FeedbackInfo generateFeedbackInfo(String content, String... images) {
		FeedbackInfo feedback = generateBaseFeedbackInfo(content);
		for(String image : images) {
			if(image != null && new File(image).exists()) {
				feedback.fileList.add(image);
			}
		}
		return feedback;
	}
	private static FeedbackInfo generateBaseFeedbackInfo(String content) {
		FeedbackInfo feedback = new FeedbackInfo();
		feedback.crashId = UUID.randomUUID().toString();
		feedback.history = ActivityHistory.INSTANCE.getHistory();
		feedback.nyyData = ReportUtils.getNyyData(feedback.crashId, "FEEDBACK", System.currentTimeMillis(), content);
		feedback.fileList = new ArrayList<>();
		String userLog = CrashReport.getUserLogFile();
		// getUserLogFile must return non-null because length() is called on it; only a non-empty
		// path is attached.
		if(userLog.length() > 0) {
			feedback.fileList.add(userLog);
		}
		return feedback;
	}
	/**
	 * Must run where the activity's views can be accessed, and the activity must have a content
	 * view, because findViewById's result is used directly.
	 */
	private static String getScreenshot(String feedbackId, Activity activity) {
		View view = activity.findViewById(android.R.id.content).getRootView();
		// The caller's drawing-cache setting is saved so that it is restored after the bitmap is
		// written.
		boolean isDrawingCacheEnabled = view.isDrawingCacheEnabled();
		view.setDrawingCacheEnabled(true);
		Bitmap bMap = view.getDrawingCache();
		// Plain concatenation, so the dump directory string needs a trailing separator; feedback
		// id abc gives <dir>abc.jpg.
		String file = ReportUtils.getDumpDirectory() + feedbackId + ".jpg";
		File bitmapFile = new File(file);
		FileOutputStream outputStream = null;
		try{
			outputStream = new FileOutputStream(bitmapFile);
			bMap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
			outputStream.flush();
		}
		catch(FileNotFoundException e) {
			Log.e(TAG, "create screenshot failed", e);
			file = null;
		}
		catch (IOException e) {
			// An IO failure while writing only prints a trace and keeps the path, so a partial
			// file can still be attached.
			e.printStackTrace();
		}
		finally {
			if(outputStream != null) {
				try {
					outputStream.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		view.setDrawingCacheEnabled(isDrawingCacheEnabled);
		// Null is returned when the file cannot be created; otherwise the path is returned even
		// when writing failed.
		return file;
	}
}
