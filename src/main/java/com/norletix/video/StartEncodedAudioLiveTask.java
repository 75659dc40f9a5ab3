/*
 * Starts encoded-audio live on the channel session with the given channel count and sample rate,
 * logging both first. With no session it only logs.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class StartEncodedAudioLiveTask implements Runnable {

	StartEncodedAudioLiveTask(MediaVideoImp imp,
			int channelNum, int samplingRate) {
		this.imp = imp;
		// channelNum is kept as channels, and samplingRate as sampleRate.
		this.channels = channelNum;
		this.sampleRate = samplingRate;
	}

	@Override
	public void run() {
		if (imp.mChannelSession != null) {
			YLog.info(this, "[call] MediaVideoImp startEncodedAudioLive %d,%d ",
					channels, sampleRate);
			imp.mChannelSession.encodedAudioLiveStart(channels, sampleRate);
		} else {
			YLog.info(this, "[call] MediaVideoImp.startEncodedAudioLive mChannelSession is null");
		}
	}

	final MediaVideoImp imp;
	final int channels;
	final int sampleRate;
}
