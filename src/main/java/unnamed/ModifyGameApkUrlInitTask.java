/*
 * Runnable that performs the activity's view setup through ModifyGameApkUrlActivity.initViews, so
 * it can be posted to run later.
 */
package unnamed;

import com.duowan.xgame.ui.guild.ModifyGameApkUrlActivity;

public class ModifyGameApkUrlInitTask implements Runnable {
	final ModifyGameApkUrlActivity activity;

	public ModifyGameApkUrlInitTask(ModifyGameApkUrlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ModifyGameApkUrlActivity.initViews(activity);
	}
}
