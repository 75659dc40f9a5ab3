// Stand-in for the native media SDK's entry: hands out the one ChannelSession (whose native calls fail soft without the library).
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.os.Handler;

public class MediaInterface {
	private ChannelSession channelSession;

	public void initialize(Context context, byte[] logPath) {
	}

	public void handleAppBackgroundEvent() {
	}

	public void handleAppForegroundEvent() {
	}

	public synchronized ChannelSession getChannelSession(Handler callerThreadHandler) {
		if (channelSession == null) {
			channelSession = new ChannelSession(callerThreadHandler);
		}
		return channelSession;
	}

	public synchronized void uninitialize() {
		if (channelSession != null) {
			channelSession.release();
			channelSession = null;
		}
	}
}
