// Stand-in for the UDB open SDK (account sign-in): its per-app-id store, kept in memory.
package com.yy.android.udbopensdk.db;

import com.yy.android.udbopensdk.entity.Info;

import java.util.HashMap;
import java.util.Map;

public class DbUtils {
	private static final Map<String, Info> infos = new HashMap<String, Info>();

	public static synchronized Info getInfo(String appId) {
		return infos.get(appId);
	}

	public static synchronized void updateInfoIndex(String appId, long index) {
		get(appId).setIndex(index);
	}

	public static synchronized void updateInfoCB(String appId, String callback) {
		get(appId).setCallback(callback);
	}

	private static Info get(String appId) {
		Info info = infos.get(appId);
		if (info == null) {
			info = new Info();
			infos.put(appId, info);
		}
		return info;
	}
}
