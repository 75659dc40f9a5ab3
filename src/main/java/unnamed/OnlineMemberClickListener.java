/*
 * Passes any click on the online member item to LiveRoomAudioOnlineMemberItem.handleItemClick with
 * the stored item; the clicked view argument is not read.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioOnlineMemberItem;

public class OnlineMemberClickListener implements View.OnClickListener {
	final LiveRoomAudioOnlineMemberItem item;

	public OnlineMemberClickListener(LiveRoomAudioOnlineMemberItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		LiveRoomAudioOnlineMemberItem.handleItemClick(item);
	}

}
