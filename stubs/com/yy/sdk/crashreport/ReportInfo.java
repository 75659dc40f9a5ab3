// Stand-in for the crash-report SDK: the data of one report (id, activity history, payload, attached files).
package com.yy.sdk.crashreport;

import java.util.List;

public class ReportInfo {
	public String crashId;
	public String history;
	public String nyyData;
	public List<String> fileList;
}
