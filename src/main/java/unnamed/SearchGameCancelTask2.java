package unnamed;

import com.duowan.xgame.ui.search.view.SearchGameItem;

/**
 * Unbinds a game search row. It assumes the row's binder exists.
 */
public class SearchGameCancelTask2 implements Runnable {
	final SearchGameItem item;

	public SearchGameCancelTask2(SearchGameItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		SearchGameItem.getBinder(this.item).unbind();
	}
}
