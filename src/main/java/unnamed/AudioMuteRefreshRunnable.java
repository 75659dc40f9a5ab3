/*
 * Clears all bindings held by the mute switch view's binder, dropping the "mutestate" binding that
 * AudioMuteReportRunnable sets up.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioMuteSwitchView;

public class AudioMuteRefreshRunnable implements Runnable {
	final LiveRoomAudioMuteSwitchView view;

	public AudioMuteRefreshRunnable(LiveRoomAudioMuteSwitchView view) {
		this.view = view;
	}

	@Override
	public void run() {
		LiveRoomAudioMuteSwitchView.binderOf(view).unbindAll();
	}

}
