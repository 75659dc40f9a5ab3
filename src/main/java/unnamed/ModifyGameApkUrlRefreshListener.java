/*
 * Pull-to-refresh listener that schedules the game reload 100 ms later through TaskScheduler
 * rather than loading at once.
 */
package unnamed;

import com.duowan.xgame.ui.guild.ModifyGameApkUrlActivity;

public class ModifyGameApkUrlRefreshListener implements RefreshListener {
	final ModifyGameApkUrlActivity activity;

	public ModifyGameApkUrlRefreshListener(ModifyGameApkUrlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		TaskScheduler.getInstance().postDelayed(1, new ModifyGameApkUrlRefreshTask(this), 100L);
	}
}
