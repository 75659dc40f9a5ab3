/*
 * Delayed reload task posted by ModifyGameApkUrlRefreshListener; it reaches the activity through
 * that listener.
 */
package unnamed;

import com.duowan.xgame.ui.guild.ModifyGameApkUrlActivity;

class ModifyGameApkUrlRefreshTask implements Runnable {
	final ModifyGameApkUrlRefreshListener refreshListener;

	ModifyGameApkUrlRefreshTask(ModifyGameApkUrlRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public void run() {
		// Skipped when the list view is null once the 100 ms delay has passed.
		if (ModifyGameApkUrlActivity.getListView(refreshListener.activity) != null) {
			ModifyGameApkUrlActivity.loadGuildGames(refreshListener.activity);
		}
	}
}
