// Stand-in for the native media SDK's playback notifier: with no decoder running it never reports anything.
package com.duowan.mobile.mediaproxy;

public class PlayNotify {
	private PlayListner listener;

	public interface PlayListner {
	}

	public void Init() {
	}

	public void Release() {
		listener = null;
	}

	public void setPlayListner(PlayListner listener) {
		this.listener = listener;
	}
}
