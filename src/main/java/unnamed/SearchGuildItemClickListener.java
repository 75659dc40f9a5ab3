/*
 * Opens the guild main screen for the clicked SearchGuildItem's guild and reports a click
 * statistic for the current user.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.search.view.SearchGuildItem;

public class SearchGuildItemClickListener implements View.OnClickListener {
	final SearchGuildItem item;

	public SearchGuildItemClickListener(SearchGuildItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		JGroupInfo info = SearchGuildItem.getGuildInfo(this.item);
		// Both the navigation and the report are skipped when the item has no guild info; the
		// context cast requires an Activity.
		if (info != null) {
			GuildMainActivity
					.gotoGuildMainActivity((Activity) this.item.getContext(),
							info.gid);
			StatReporter.report(this.item.getContext(), UserSession.getUid(),
					"CLICK_I_WANT_FIND_GUILD_BY_GUILD");
		}
	}
}
