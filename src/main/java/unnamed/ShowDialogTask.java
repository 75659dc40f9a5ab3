package unnamed;

import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

public class ShowDialogTask implements Runnable {
	final LiveRoomActivity activity;
	public ShowDialogTask(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Showing a dialog on a finished activity fails, so the call is skipped then.
		if (!LiveRoomActivity.isActivityFinished(activity)){
			activity.getDialogManager().showDialog();
		}
	}

}
