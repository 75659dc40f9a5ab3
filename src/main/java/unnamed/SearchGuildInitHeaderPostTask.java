/*
 * Runnable that binds its JGameInfo to the SearchGuildInitHeaderItem's binder under the key
 * "game", using the record chosen at construction on every run.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.search.view.SearchGuildInitHeaderItem;

public class SearchGuildInitHeaderPostTask implements Runnable {
	final SearchGuildInitHeaderItem item;
	final JGameInfo info;

	public SearchGuildInitHeaderPostTask(SearchGuildInitHeaderItem item,
										 JGameInfo jgameInfo) {
		this.item = item;
		this.info = jgameInfo;
	}

	@Override
	public void run() {
		SearchGuildInitHeaderItem.getBinder(this.item).bind("game", this.info);
	}
}
