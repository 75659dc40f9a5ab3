// Stand-in for the native voice-room SDK: the message payloads it posts to the registered handlers.
package com.zalsaza.live;

public class YCMessage {

	public static class AudioLinkInfo {
		public int state;
	}

	public static class AudioSpeakerInfo {
		public long uid;
		public int state;
	}

	public static class MicStateInfo {
		public int state;
	}

	public static class AudioVolumeInfo {
		public long uid;
		public int volume;
	}

	public static class MediaInnerCommandInfo {
		public int command;
	}
}
