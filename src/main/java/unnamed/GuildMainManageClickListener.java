/*
 * Opens the guild manager screen for the current group on click, passing mGid under the group_id
 * key in a Bundle, and then reports a GUILD_MAIN_CLICK_MANAGE statistic for the session user.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

public class GuildMainManageClickListener implements View.OnClickListener {

	final GuildMainActivity activity;

	public GuildMainManageClickListener(GuildMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", activity.mGid);
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, GuildManagerActivity.class, false, bundle));

		StatReporter.report(activity, UserSession.getUid(), "GUILD_MAIN_CLICK_MANAGE");
	}
}
