/*
 * Clears all bindings of the receptionist layout's binder, dropping the "groupInfo" binding that
 * ReceptionistReportRunnable sets up.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.LiveAudioReceptionistLayout;

public class ReceptionistRefreshRunnable implements Runnable {
	final LiveAudioReceptionistLayout layout;

	public ReceptionistRefreshRunnable(LiveAudioReceptionistLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		LiveAudioReceptionistLayout.binderOf(layout).unbindAll();
	}

}
