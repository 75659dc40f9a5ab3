/*
 * Runnable that binds a SearchUserItem's binder to the user record under "user" and to that user's
 * active data under "active".
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserActiveData;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.search.view.SearchUserItem;

public class SearchUserItemPostTask implements Runnable {
	final SearchUserItem item;
	final JUserInfo info;

	public SearchUserItemPostTask(SearchUserItem item, JUserInfo info) {
		this.item = item;
		this.info = info;
	}

	@Override
	public void run() {
		SearchUserItem.getBinder(this.item).bind("user", this.info);
		// Reads info.uid, so info must not be null.
		SearchUserItem.getBinder(this.item).bind("active", JUserActiveData.info(this.info.uid));
	}
}
