/*
 * Click listener that holds the AboutActivity it was built for; its onClick handler performs no
 * action.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.setting.AboutActivity;

public class AboutActivityClickListener implements View.OnClickListener {
	final AboutActivity activity;

	public AboutActivityClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
