/*
 * Runnable that binds its JGroupInfo to the SearchGroupItem's binder under the key "group", the
 * same record on every run.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.search.view.SearchGroupItem;

public class SearchGroupPostTask implements Runnable {
	final SearchGroupItem item;
	final JGroupInfo info;

	public SearchGroupPostTask(SearchGroupItem item, JGroupInfo info) {
		this.item = item;
		this.info = info;
	}

	@Override
	public void run() {
		SearchGroupItem.getBinder(this.item).bind("group", this.info);
	}
}
