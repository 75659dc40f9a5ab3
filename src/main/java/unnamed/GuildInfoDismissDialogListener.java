/*
 * Click listener that dismisses the guild info activity's current dialog through its dialog
 * manager.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildInfoActivity;

public class GuildInfoDismissDialogListener implements View.OnClickListener {

	final GuildInfoActivity activity;

	public GuildInfoDismissDialogListener(GuildInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().dismissDialog();
	}
}
