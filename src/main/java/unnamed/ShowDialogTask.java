package unnamed;

import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

public class ShowDialogTask implements Runnable {
	final LiveRoomActivity activity;
	public ShowDialogTask(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The room is entered: the entering progress dialog goes, unless the activity has finished.
		if (!LiveRoomActivity.isActivityFinished(activity)){
			activity.getDialogManager().dismissProgressDialog();
		}
	}

}
