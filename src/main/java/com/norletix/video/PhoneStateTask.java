/*
 * Mutes the channel session's voice while the phone rings or is off-hook, and restores it once the
 * phone is idle. The in-call flag and the saved voice state live on the shared listener, so they
 * persist between tasks.
 */
package com.norletix.video;

import android.telephony.TelephonyManager;

import com.duowan.mobile.utils.YLog;

class PhoneStateTask implements Runnable {

	PhoneStateTask(
			com.norletix.video.MediaVideoImp.MediaPhoneStateListener listener,
			int state, String incomingNumber) {
		this.listener = listener;
		this.state = state;
		this.incomingNumber = incomingNumber;
	}

	public void run() {
		YLog.info(this, "[call] MediaVideoImp.phonestate: %d, incomingNumber=%s, isLoadLib %b",
				state, incomingNumber, MediaVideoImp.mIsLoadLib);

		switch (state) {
		case TelephonyManager.CALL_STATE_OFFHOOK:
		case TelephonyManager.CALL_STATE_RINGING:
			// mInCall stops a later OFFHOOK that follows RINGING from saving the already-muted
			// state. For example, with voice on, ringing saves true and mutes, off-hook is
			// skipped, and idle restores true.
			if (!listener.mInCall && listener.imp.mChannelSession != null) {
				listener.mChannelMutedBeforeRinging = listener.imp.mChannelSession
						.isChannelVoiceEnabled();
				listener.imp.mChannelSession.switchChannelVoice(false);
				listener.mInCall = true;
				YLog.info(this,
						"[call] MediaVideoImp.switchChannelVoice, channelAudioOn:%B,mute the voice",
						listener.mChannelMutedBeforeRinging);
			}
			break;
		case TelephonyManager.CALL_STATE_IDLE:
			// The voice is restored only when this listener muted it. An IDLE with no earlier call
			// does nothing.
			if (listener.mInCall && listener.imp.mChannelSession != null) {
				listener.imp.mChannelSession
						.switchChannelVoice(listener.mChannelMutedBeforeRinging);
				YLog.info(this,
						"[call] MediaVideoImp.switchChannelVoice, recover channelAudioOn:%B",
						listener.mChannelMutedBeforeRinging);
				listener.mInCall = false;
			}
			break;
		default:
			break;
		}

	}

	final com.norletix.video.MediaVideoImp.MediaPhoneStateListener listener;
	final int state;
	final String incomingNumber;

}
