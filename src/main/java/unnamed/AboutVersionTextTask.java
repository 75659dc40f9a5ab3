/*
 * Fills the About screen's version text with the app_version_name_format string, formatted with
 * the version name that BuildUtils reads for the activity.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.setting.AboutActivity;

public class AboutVersionTextTask implements Runnable {
	final AboutActivity activity;

	public AboutVersionTextTask(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		AboutActivity.getVersionName(this.activity).setText(
				String.format(this.activity
						.getString(R.string.app_version_name_format),
						new Object[] { BuildUtils
								.getVersionName(this.activity) }));
	}
}
