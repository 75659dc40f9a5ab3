/*
 * Runnable that sets the AboutActivity's click count back to zero through the activity's static
 * setter when it runs.
 */
package unnamed;

import com.duowan.xgame.ui.setting.AboutActivity;

public class AboutResetCounterTask implements Runnable {
	final AboutActivity activity;

	public AboutResetCounterTask(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		AboutActivity.setClickCount(this.activity, 0);
	}
}
