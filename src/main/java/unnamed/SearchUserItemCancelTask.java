/*
 * Runnable that unbinds the binder of a SearchUserItem through the item's static getBinder
 * accessor.
 */
package unnamed;

import com.duowan.xgame.ui.search.view.SearchUserItem;

public class SearchUserItemCancelTask implements Runnable {
	final SearchUserItem item;

	public SearchUserItemCancelTask(SearchUserItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		SearchUserItem.getBinder(this.item).unbind();
	}
}
