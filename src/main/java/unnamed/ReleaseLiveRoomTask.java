/*
 * Logs through LogHelper, then clears the live room activity's binder.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

public class ReleaseLiveRoomTask implements Runnable {
	final LiveRoomActivity activity;
	public ReleaseLiveRoomTask(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		
		LogHelper.logError(activity);
		LiveRoomActivity.getBinder(activity).clear();
	}

}
