/*
 * Hands one encoded audio frame, with its length, codec id and timestamp, to the channel session
 * when run.
 */
package com.norletix.video;

class PushEncodedAudioDataTask implements Runnable {
	
	PushEncodedAudioDataTask(MediaVideoImp imp,
			byte[] data, int dataLen, int codecId,
			int timeStamp) {
		this.imp = imp;
		this.data = data;
		this.dataLen = dataLen;
		this.codecId = codecId;
		this.timeStamp = timeStamp;
	}

	@Override
	public void run() {
		// With no session the frame is dropped and nothing is logged.
		if (imp.mChannelSession != null) {
			imp.mChannelSession.pushEncodedAudioData(this.data, this.dataLen,
					this.codecId, this.timeStamp);
		}
	}

	final MediaVideoImp imp;
	final byte[] data;
	final int dataLen;
	final int codecId;
	final int timeStamp;

}
