/*
 * Runnable that binds its JGameInfo to the SearchGameItem's binder under the key "game"; the info
 * is fixed at construction, so each run binds the same record.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.search.view.SearchGameItem;

public class SearchGamePostTask implements Runnable {
	final SearchGameItem item;
	final JGameInfo info;

	public SearchGamePostTask(SearchGameItem item, JGameInfo info) {
		this.item = item;
		this.info = info;
	}

	@Override
	public void run() {
		SearchGameItem.getBinder(this.item).bind("game", this.info);
	}
}
