// Stand-in for the crash-report SDK's pending-report store, kept in memory.
package com.yy.sdk.crashreport;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ReportDB<T> {
	private final List<T> reports = new ArrayList<T>();

	public ReportDB(Context context, String name) {
	}

	public synchronized void add(T report) {
		reports.add(report);
	}

	public synchronized void delete(T report) {
		reports.remove(report);
	}

	public synchronized List<T> getAll() {
		return new ArrayList<T>(reports);
	}
}
