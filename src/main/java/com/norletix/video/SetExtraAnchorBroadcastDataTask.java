/*
 * Passes the integer and string anchor broadcast maps to the channel session when run, and only
 * logs if no session exists.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

import java.util.Map;

class SetExtraAnchorBroadcastDataTask implements Runnable {

	SetExtraAnchorBroadcastDataTask(MediaVideoImp imp,
			Map intDatas, Map strDatas) {
		this.imp = imp;
		// Both maps are held by reference as given, untyped.
		this.intDatas = intDatas;
		this.strDatas = strDatas;
	}

	@Override
	public void run() {
		if (imp.mChannelSession != null) {
			imp.mChannelSession.setExtraAnchorBroadcastData(this.intDatas, this.strDatas);
		} else {
			YLog.info(this, "[call] MediaVideoImp.setExtraAnchorBroadcastData mChannelSession is null");
		}
	}

	final MediaVideoImp imp;
	final Map intDatas;
	final Map strDatas;

}
