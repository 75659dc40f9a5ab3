// Stand-in for the media SDK's hardware H.264 decoder: not available here, so frames are not decoded (PushFrame answers -1).
package com.duowan.mobile.media;

import android.view.Surface;

import com.duowan.mobile.mediaproxy.PlayNotify;

public class H264DecRender {
	private boolean needConfig = true;

	public H264DecRender(Surface surface, PlayNotify notify, int picWidth, int picHeight) {
	}

	public static boolean IsAvailable() {
		return false;
	}

	public void reset(int picWidth, int picHeight) {
		needConfig = true;
	}

	public boolean IsNeedConfig() {
		return needConfig;
	}

	public void ConfigDone() {
		needConfig = false;
	}

	public long PushFrame(byte[] data, long timestamp, boolean isLastFrame) {
		return -1;
	}

	public void release() {
	}
}
