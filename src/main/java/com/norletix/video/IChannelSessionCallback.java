package com.norletix.video;

/**
 * Receives what the native media session reports: media events as a type plus a marshalled
 * payload, and the end of a local audio playback.
 */
public interface IChannelSessionCallback {
	void onMediaEvent(int eventType, byte[] payload);

	void onPlayFinished();
}
