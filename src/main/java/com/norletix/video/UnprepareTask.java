/*
 * Undoes prepare on the channel session, then unregisters the headset plug receiver that
 * PrepareTask registered.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class UnprepareTask implements Runnable {

	UnprepareTask(MediaVideoImp imp) {
		this.imp = imp;
	}

	public void run() {
		if (imp.mChannelSession != null) {
			boolean result = imp.mChannelSession.Unprepare();
			YLog.debug(this, "unprepare result %b", result);
			// The Unprepare result is only logged at debug level, and unregistering follows either
			// way.
			this.imp.unRegisterHeadsetPlugReceiver();
		} else {
			YLog.info(this, "[call] MediaVideoImp.unprepare mChannelSession is null");
		}
	}

	final MediaVideoImp imp;

}
