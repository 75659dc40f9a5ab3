/*
 * Click listener that closes the guild main activity's apply dialog through its dialog manager and
 * does nothing else.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildMainActivity;

public class GuildMainDismissDialogListener implements View.OnClickListener {

	final GuildMainActivity activity;

	public GuildMainDismissDialogListener(GuildMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().dismissApplyDialog();
	}
}
