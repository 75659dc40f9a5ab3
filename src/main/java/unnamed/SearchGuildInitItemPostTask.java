/*
 * Runnable that binds the JGroupInfo given at construction to the SearchGuildInitItem's binder
 * under the key "guild", the same record on every run.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.search.view.SearchGuildInitItem;

public class SearchGuildInitItemPostTask implements Runnable {
	final SearchGuildInitItem item;
	final JGroupInfo info;

	public SearchGuildInitItemPostTask(SearchGuildInitItem item,
									   JGroupInfo info) {
		this.item = item;
		this.info = info;
	}

	@Override
	public void run() {
		SearchGuildInitItem.getBinder(this.item).bind("guild", this.info);
	}
}
