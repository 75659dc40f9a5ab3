// Stand-in for the native voice-room SDK: the requests passed to YCMedia.requestMethod.
package com.zalsaza.live;

import java.util.Map;

public abstract class YCMediaRequest {

	public static class YCSetConfigs extends YCMediaRequest {
		public final int appId;
		public final Map<Integer, Integer> configs;

		public YCSetConfigs(int appId, Map<Integer, Integer> configs) {
			this.appId = appId;
			this.configs = configs;
		}
	}

	public static class YCLogin extends YCMediaRequest {
		public final int appId;
		public final int sid;
		public final int uid;
		public final byte[] token;

		public YCLogin(int appId, int sid, int uid, byte[] token) {
			this.appId = appId;
			this.sid = sid;
			this.uid = uid;
			this.token = token;
		}
	}

	public static class YCLogout extends YCMediaRequest {
	}

	public static class YCOpenMic extends YCMediaRequest {
	}

	public static class YCCloseMic extends YCMediaRequest {
	}

	public static class YCMuteAudio extends YCMediaRequest {
		public final boolean mute;

		public YCMuteAudio(boolean mute) {
			this.mute = mute;
		}
	}
}
