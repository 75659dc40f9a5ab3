/*
 * On click, dismisses the dialog, applies for membership of the room's group, then runs the
 * activity's superclass back-press, in that order.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

public class DialogConfirmClick implements View.OnClickListener {
	final LiveRoomActivity activity;
	public DialogConfirmClick(LiveRoomActivity activity) 
	{
		this.activity =  activity;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().dismiss();
		LiveRoomFacade.applyAsMember(LiveRoomActivity.getLiveRoomGid(activity));
		LiveRoomActivity.callSuperOnBackPressed(activity);
	}

}
