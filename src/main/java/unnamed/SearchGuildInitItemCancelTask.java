/*
 * Runnable that unbinds the binder of a SearchGuildInitItem through the item's static getBinder
 * accessor.
 */
package unnamed;

import com.duowan.xgame.ui.search.view.SearchGuildInitItem;

public class SearchGuildInitItemCancelTask implements Runnable {
	final SearchGuildInitItem item;

	public SearchGuildInitItemCancelTask(SearchGuildInitItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		SearchGuildInitItem.getBinder(this.item).unbind();
	}
}
