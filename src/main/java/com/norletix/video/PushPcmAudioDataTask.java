/*
 * Hands one PCM audio buffer, with its path number, timestamp and denoise flag, to the channel
 * session when run.
 */
package com.norletix.video;

class PushPcmAudioDataTask implements Runnable {

	PushPcmAudioDataTask(MediaVideoImp imp,
			byte[] data, int pathNum, int timeStamp, int denoiseEnable) {
		this.imp = imp;
		this.data = data;
		this.pathNum = pathNum;
		this.timeStamp = timeStamp;
		this.denoiseEnable = denoiseEnable;
	}

	@Override
	public void run() {
		// A null session drops the buffer silently, unlike the tasks that log.
		if (imp.mChannelSession != null) {
			imp.mChannelSession.pushPcmAudioData(this.data, this.pathNum,
					this.timeStamp, this.denoiseEnable);
		}
	}

	final MediaVideoImp imp;
	final byte[] data;
	final int pathNum;
	final int timeStamp;
	final int denoiseEnable;

}
