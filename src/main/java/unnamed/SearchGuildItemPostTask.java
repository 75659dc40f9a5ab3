/*
 * Runnable that binds the JGroupInfo given at construction to the SearchGuildItem's binder under
 * the key "guild".
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.search.view.SearchGuildItem;

public class SearchGuildItemPostTask implements Runnable {
	final SearchGuildItem item;
	final JGroupInfo info;

	public SearchGuildItemPostTask(SearchGuildItem item, JGroupInfo info) {
		this.item = item;
		this.info = info;
	}

	@Override
	public void run() {
		SearchGuildItem.getBinder(this.item).bind("guild", this.info);
	}
}
