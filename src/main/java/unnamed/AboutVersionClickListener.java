/*
 * Counts taps on the About screen and calls the activity's secret reveal once incrementClickCount
 * returns more than ten.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.setting.AboutActivity;

public class AboutVersionClickListener implements View.OnClickListener {
	final AboutActivity activity;

	public AboutVersionClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Removing before re-posting keeps one countdown pending, and it runs only after a full
		// second with no click.
		v.removeCallbacks(AboutActivity.getCountdownTask(this.activity));
		v.postDelayed(AboutActivity.getCountdownTask(this.activity), 1000L);
		if (AboutActivity.incrementClickCount(this.activity) > 10) {
			v.removeCallbacks(AboutActivity.getCountdownTask(this.activity));
			AboutActivity.triggerSecretReveal(this.activity);
		}
	}
}
