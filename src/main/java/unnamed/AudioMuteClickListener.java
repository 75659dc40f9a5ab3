/*
 * Toggles seat audio for the switch view's live room on tap and reports a click statistic.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioMuteSwitchView;

public class AudioMuteClickListener implements View.OnClickListener {
	final LiveRoomAudioMuteSwitchView view;

	public AudioMuteClickListener(LiveRoomAudioMuteSwitchView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// A room id of zero means no room is attached, so the tap neither toggles nor reports.
		if (LiveRoomAudioMuteSwitchView.liveRoomGidOf(view) != 0) {
			LiveRoomFacade.toggleSeatAudio(LiveRoomAudioMuteSwitchView.liveRoomGidOf(view));
			StatReporter.report("live_click_mute");
		}
	}
	
}
