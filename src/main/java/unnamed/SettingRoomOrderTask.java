/*
 * Runnable for the room order screen that sets up the activity's views and then loads the room
 * order.
 */
package unnamed;

import com.duowan.xgame.ui.guild.SettingRoomOrderActivity;

public class SettingRoomOrderTask implements Runnable {
	final SettingRoomOrderActivity activity;
	public SettingRoomOrderTask(SettingRoomOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SettingRoomOrderActivity.initViews(activity);
		SettingRoomOrderActivity.loadRoomOrder(activity);
	}
}
