/*
 * On click, posts the E_ClickGameItemToSearch event carrying the game's name when the item has
 * info, then reports a statistic for the current user.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.search.view.SearchGuildInitHeaderItem;

public class SearchGuildInitHeaderItemClickListener implements View.OnClickListener {
	final SearchGuildInitHeaderItem item;

	public SearchGuildInitHeaderItemClickListener(SearchGuildInitHeaderItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		JGameInfo info = SearchGuildInitHeaderItem.getInfo(item);
		if (info != null){
			EventCenter.events.post("E_ClickGameItemToSearch", info.name);
		}
		// The report is sent even when the item has no info.
		StatReporter.report(this.item.getContext(), UserSession.getUid(),
				"CLICK_I_WANT_FIND_GUILD_BY_GAME");
	}
}
