/*
 * Tells the channel session that the service link is connected, or logs that there is no session
 * to tell.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class ServiceLinkConnectedTask implements Runnable {

	ServiceLinkConnectedTask(MediaVideoImp imp) {
		this.imp = imp;
	}

	public void run() {
		if (imp.mChannelSession != null) {
			imp.mChannelSession.onServiceLinkConnected();
		} else {
			YLog.info(this, "[call] MediaVideoImp.onServiceLinkConnected mChannelSession is null");
		}
	}

	final MediaVideoImp imp;
}
