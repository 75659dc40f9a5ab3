/*
 * Switches the shared channel session's loudspeaker from headset-plug broadcasts: a state extra of
 * 0 turns it on, and 1 turns it off.
 */
package com.norletix.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HeadsetPlugReceiver extends BroadcastReceiver {

	HeadsetPlugReceiver(MediaVideoImp imp) {
		this.imp = imp;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Intents without the state extra, other state values, or a null session leave the
		// loudspeaker unchanged.
		if (intent.hasExtra("state")) {
			if (intent.getIntExtra("state", 0) == 0) {
				if (this.imp.mChannelSession != null) {
					this.imp.mChannelSession.setLoudspeakerStatus(true);
				}
			} else if ((intent.getIntExtra("state", 0) == 1)
					&& (this.imp.mChannelSession != null)) {
				this.imp.mChannelSession.setLoudspeakerStatus(false);
			}
		}
	}

	final MediaVideoImp imp;
}
