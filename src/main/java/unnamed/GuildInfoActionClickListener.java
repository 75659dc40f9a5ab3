/*
 * Click listener that asks the guild info activity to quit the group through its static
 * callQuitGroup helper.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildInfoActivity;

public class GuildInfoActionClickListener implements View.OnClickListener {

	final GuildInfoActivity activity;

	public GuildInfoActionClickListener(GuildInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GuildInfoActivity.callQuitGroup(activity);
	}
}
