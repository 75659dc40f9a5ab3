/*
 * Runnable that unbinds the binder of a SearchGroupItem through the item's static getBinder
 * accessor.
 */
package unnamed;

import com.duowan.xgame.ui.search.view.SearchGroupItem;

public class SearchGroupCancelTask implements Runnable {
	final SearchGroupItem item;

	public SearchGroupCancelTask(SearchGroupItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		SearchGroupItem.getBinder(this.item).unbind();
	}
}
