// Stand-in for the native voice-room SDK: takes the requests and keeps the handlers, but with no voice library there is no audio and no message is ever posted.
package com.zalsaza.live;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

public class YCMedia {
	private static final String TAG = "YCMedia";
	private static final YCMedia instance = new YCMedia();

	private final CopyOnWriteArrayList<Handler> handlers = new CopyOnWriteArrayList<Handler>();
	private boolean loudspeaker;
	private boolean audioMode;

	public static YCMedia getInstance() {
		return instance;
	}

	public void init(Context context, String logPath) {
	}

	public void requestMethod(YCMediaRequest request) {
		Log.i(TAG, "voice library not available, request ignored: " + request.getClass().getSimpleName());
	}

	public void setLoudspeakerStatus(boolean enable) {
		loudspeaker = enable;
	}

	public void setAudioMode(boolean enable) {
		audioMode = enable;
	}

	public void addMsgHandler(Handler handler) {
		handlers.addIfAbsent(handler);
	}

	public void removeMsgHandler(Handler handler) {
		handlers.remove(handler);
	}
}
