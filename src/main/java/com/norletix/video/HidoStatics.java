package com.norletix.video;

import android.content.Context;

import com.duowan.mobile.utils.YLog;

import java.util.Map;

/**
 * Hands the media session's quality reports (MediaEvent.METStatistics) to the statistics log of
 * the app, one line per report with its numbered values.
 */
public class HidoStatics {
	private Context mContext;

	public void HidoStatisInit(Context context) {
		mContext = context == null ? null : context.getApplicationContext();
	}

	public void sendToHidoStatis(MediaEvent.METStatistics stat) {
		if (mContext == null || stat == null) {
			YLog.info(this, "[stat] statistics not initialized, drop %s", stat);
			return;
		}
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<Integer, Integer> item : stat.items.entrySet()) {
			sb.append(item.getKey()).append('=').append(item.getValue()).append(';');
		}
		YLog.info(this, "[stat] %s app %d %s", stat.getClass().getSimpleName(), stat.appId, sb.toString());
	}
}
