/*
 * Runnable that unbinds the binder of a SearchGameItem, reached through the item's static
 * getBinder accessor.
 */
package unnamed;

import com.duowan.xgame.ui.search.view.SearchGameItem;

public class SearchGameItemCancelTask implements Runnable {
	final SearchGameItem item;

	public SearchGameItemCancelTask(SearchGameItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		SearchGameItem.getBinder(this.item).unbind();
	}
}
