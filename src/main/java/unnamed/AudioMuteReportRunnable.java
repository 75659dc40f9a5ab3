package unnamed;

import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioMuteSwitchView;

public class AudioMuteReportRunnable implements Runnable {
	final LiveRoomAudioMuteSwitchView view;

	public AudioMuteReportRunnable(LiveRoomAudioMuteSwitchView view) {
		this.view = view;
	}

	@Override
	public void run() {
		// Binds the room's live state under "mutestate". It is looked up when the runnable runs.
		LiveRoomAudioMuteSwitchView.getBinder(view).bind("mutestate",
				LiveRoomData.LiveRoom.get(LiveRoomAudioMuteSwitchView.getLiveRoomGid(view)));
	}

}
