/*
 * Binds the receptionist layout's binder under "groupInfo" to the group record of the layout's
 * live room id, not its guild id.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.liveroom.view.LiveAudioReceptionistLayout;

public class ReceptionistReportRunnable implements Runnable {
	final LiveAudioReceptionistLayout layout;

	public ReceptionistReportRunnable(LiveAudioReceptionistLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		LiveAudioReceptionistLayout.binderOf(layout).bind(
				"groupInfo", JGroupInfo.info(LiveAudioReceptionistLayout
						.liveRoomGidOf(layout)));
	}

}
