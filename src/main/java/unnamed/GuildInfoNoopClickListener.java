/*
 * Click listener for the guild info screen whose onClick has an empty body, so a click has no
 * effect.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildInfoActivity;

public class GuildInfoNoopClickListener implements View.OnClickListener {

	final GuildInfoActivity activity;

	public GuildInfoNoopClickListener(GuildInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
