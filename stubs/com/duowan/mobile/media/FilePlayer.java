// Stand-in for the native media SDK's local audio player: there is no native decoder, so nothing is played.
package com.duowan.mobile.media;

import com.norletix.video.IChannelSessionCallback;

public class FilePlayer {
	private IChannelSessionCallback callback;

	public FilePlayer(long context) {
	}

	public void startPlayback(String fileName) {
	}

	public void stopPlayback() {
	}

	public void setChannelSessionCallback(IChannelSessionCallback callback) {
		this.callback = callback;
	}
}
