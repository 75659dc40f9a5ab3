/*
 * Runnable that unbinds the binder of a SearchGuildInitHeaderItem, fetched through the item's
 * static getBinder accessor.
 */
package unnamed;

import com.duowan.xgame.ui.search.view.SearchGuildInitHeaderItem;

public class SearchGuildInitHeaderItemCancelTask implements Runnable {
	final SearchGuildInitHeaderItem item;

	public SearchGuildInitHeaderItemCancelTask(SearchGuildInitHeaderItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		SearchGuildInitHeaderItem.getBinder(this.item).unbind();
	}
}
