/*
 * Passes a metadata map to the channel session when run. With no session it only logs, and the map
 * is dropped.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

import java.util.Map;

class SetExtraMetaDataTask implements Runnable {

	SetExtraMetaDataTask(MediaVideoImp imp, Map metaDatas) {
		this.imp = imp;
		this.metaDatas = metaDatas;
	}

	@Override
	public void run() {
		if (imp.mChannelSession != null) {
			imp.mChannelSession.setExtraMetaData(this.metaDatas);
		} else {
			YLog.info(this, "[call] MediaVideoImp.setExtraMetaData mChannelSession is null");
		}
	}

	final MediaVideoImp imp;
	final Map metaDatas;

}
