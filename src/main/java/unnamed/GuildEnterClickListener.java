/*
 * Opens the guild screen for the user id fixed at construction, then logs the mine_click_guild
 * event; every click uses the same id.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class GuildEnterClickListener implements View.OnClickListener {

	final UserInfoActivity activity;
	final long userId;

	public GuildEnterClickListener(UserInfoActivity act, long id) {
		activity = act;
		userId = id;
	}

	@Override
	public void onClick(View v) {
		GuildMainActivity.gotoGuildMainActivity(activity, userId);
		StatReporter.reportEvent(activity, UserSession.getCurrent(), "mine_click_guild");
	}

}
