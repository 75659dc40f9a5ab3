// Stand-in for the crash-report SDK: the report of one ANR.
package com.yy.sdk.crashreport.anr;

import android.app.ActivityManager;

import com.yy.sdk.crashreport.ActivityHistory;
import com.yy.sdk.crashreport.CrashReport;
import com.yy.sdk.crashreport.ReportInfo;
import com.yy.sdk.crashreport.ReportUtils;

import java.util.ArrayList;
import java.util.UUID;

public class ANRInfo extends ReportInfo {

	public static ANRInfo generateANRInfo(ActivityManager.ProcessErrorStateInfo error) {
		ANRInfo anr = new ANRInfo();
		anr.crashId = UUID.randomUUID().toString();
		anr.history = ActivityHistory.INSTANCE.getHistory();
		anr.nyyData = ReportUtils.getNyyData(anr.crashId, "ANR", System.currentTimeMillis(),
				error.shortMsg + "\n" + error.longMsg);
		anr.fileList = new ArrayList<String>();
		String userLog = CrashReport.getUserLogFile();
		if (userLog.length() > 0) {
			anr.fileList.add(userLog);
		}
		return anr;
	}
}
