/*
 * Polls ActivityManager for an entry saying this process is not responding, and reports the first
 * sighting to a listener. The constructor starts a dedicated HandlerThread and wraps its handler
 * in an ANRDetectTask. start() runs the first check on the caller's thread, and later checks run
 * on the handler thread every 500 ms. Once a report is made the task is not reposted, so polling
 * ends.
 */
package com.yy.sdk.crashreport.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.List;

public class ANRDetector {
	private static final String TAG = "ANRDetector";
	private ANRDetectTask mANRDetectTask;

	public ANRDetector(Context context, ANRListener listener) {
		HandlerThread thread = new HandlerThread(TAG);
		thread.start();
		Handler handler = new Handler(thread.getLooper());
		mANRDetectTask = new ANRDetectTask(context, handler, listener);
	}
	public void start() {
		mANRDetectTask.run();
	}

	static class ANRDetectTask implements Runnable {
		private Context mContext;
		private Handler mHandler;
		private ANRListener mListener;
		/**
		 * Set when an ANR is reported and cleared only when a check finds no not-responding entry
		 * for this pid, so one episode is not reported twice.
		 */
		private boolean mHasDetected = false;
		public ANRDetectTask(Context context, Handler handler, ANRListener listener) {
			mContext = context;
			mHandler = handler;
			mListener = listener;
		}
		@Override
		public void run() {
			boolean detected = detectANR();
			if(!detected) {
				scheduleNextANRDetect();
			}
			else {
				// Only queued runs are removed here; the task is not rescheduled, so no further
				// checks happen unless start() is called again.
				stop();
			}
		}
		private void scheduleNextANRDetect() {
			mHandler.postDelayed(this, 500);
		}
		public void stop() {
			mHandler.removeCallbacks(this);
		}
		private boolean detectANR() {
			ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
			if (manager != null) {
				List<ActivityManager.ProcessErrorStateInfo> processes = manager.getProcessesInErrorState();
				if (processes != null) {
					for (ActivityManager.ProcessErrorStateInfo process : processes) {
						if(process.pid == android.os.Process.myPid() &&
								process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
							if(!mHasDetected) {
								mHasDetected = true;
								Log.e(TAG, "process error: " + process.condition +
										", pid: " + process.pid +
										", name: " + process.processName +
										"msg: " + process.shortMsg);
								if(mListener != null) {
									mListener.onANRDetected(process);
								}
								return true;
							}
							else {
								// A not-responding entry seen while mHasDetected is still set
								// returns false without reporting, and polling continues.
								return false;
							}
						}
					}
				}
			}
			mHasDetected = false;
			return  false;
		}
	}

	public static interface ANRListener {
		void onANRDetected(ActivityManager.ProcessErrorStateInfo error);
	}
}
