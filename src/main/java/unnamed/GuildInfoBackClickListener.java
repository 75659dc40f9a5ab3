/*
 * Click listener that only asks the guild info activity to show its quit dialog, through
 * callShowQuitDialog.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildInfoActivity;

public class GuildInfoBackClickListener implements View.OnClickListener {

	final GuildInfoActivity activity;

	public GuildInfoBackClickListener(GuildInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GuildInfoActivity.callShowQuitDialog(activity);
	}
}
