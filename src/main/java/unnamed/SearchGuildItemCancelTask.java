/*
 * Runnable that unbinds the binder of a SearchGuildItem, fetched through the item's static
 * getBinder accessor.
 */
package unnamed;

import com.duowan.xgame.ui.search.view.SearchGuildItem;

public class SearchGuildItemCancelTask implements Runnable {
	final SearchGuildItem item;

	public SearchGuildItemCancelTask(SearchGuildItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		SearchGuildItem.getBinder(this.item).unbind();
	}
}
