/*
 * Stops encoded-audio live on the channel session, as the counterpart of
 * StartEncodedAudioLiveTask, and logs either the stop or the missing session.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class StopEncodedAudioLiveTask implements Runnable {

	StopEncodedAudioLiveTask(MediaVideoImp imp) {
		this.imp = imp;
	}

	@Override
	public void run() {
		if (imp.mChannelSession != null) {
			YLog.info(this, "[call] MediaVideoImp.stopEncodedAudioLive");
			imp.mChannelSession.encodedAudioLiveStop();
		} else {
			YLog.info(this, "[call] MediaVideoImp.stopEncodedAudioLive mChannelSession is null");
		}
	}

	final MediaVideoImp imp;
}
