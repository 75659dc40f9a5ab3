/*
 * Expands or collapses the guild money list on click: a visible list is set to GONE with the plain
 * arrow icon, and any other visibility becomes VISIBLE with the down arrow icon.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

public class GuildManagerToggleClickListener implements View.OnClickListener {

	final GuildManagerActivity activity;

	public GuildManagerToggleClickListener(GuildManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// INVISIBLE counts as collapsed here, so such a list is shown on the next click.
		if (GuildManagerActivity.accessGuildMoneyListLayout(activity).getVisibility() == View.VISIBLE) {
			GuildManagerActivity.accessGuildMoneyListLayout(activity).setVisibility(View.GONE);
			GuildManagerActivity.accessGuildMoneyLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow);
		} else {
			GuildManagerActivity.accessGuildMoneyListLayout(activity).setVisibility(View.VISIBLE);
			GuildManagerActivity.accessGuildMoneyLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow_down);
		}
	}
}
