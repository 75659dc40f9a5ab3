/*
 * Binds the mute switch view's binder under the key "mutestate" to the live room object looked up
 * by the view's room id.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioMuteSwitchView;

public class AudioMuteReportRunnable implements Runnable {
	final LiveRoomAudioMuteSwitchView view;

	public AudioMuteReportRunnable(LiveRoomAudioMuteSwitchView view) {
		this.view = view;
	}

	@Override
	public void run() {
		LiveRoomAudioMuteSwitchView.binderOf(view).bind("mutestate",
				LiveRoomModel.LiveRoom.get(LiveRoomAudioMuteSwitchView.liveRoomGidOf(view)));
	}

}
