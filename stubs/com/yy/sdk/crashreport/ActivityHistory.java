// Stand-in for the crash-report SDK: remembers the last activities shown, for reports.
package com.yy.sdk.crashreport;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public enum ActivityHistory {
	INSTANCE;

	private static final int MAX = 20;
	private final LinkedList<String> names = new LinkedList<String>();
	private boolean attached;

	synchronized void attach(Application app) {
		if (attached) {
			return;
		}
		attached = true;
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				add(activity.getClass().getName());
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	private synchronized void add(String name) {
		names.addLast(name);
		if (names.size() > MAX) {
			names.removeFirst();
		}
	}

	public synchronized String getHistory() {
		StringBuilder sb = new StringBuilder();
		for (String name : names) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			sb.append(name);
		}
		return sb.toString();
	}
}
