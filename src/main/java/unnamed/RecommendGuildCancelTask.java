/*
 * Runnable that unbinds the binder of a RecommendGuildListItem, obtained through the item's static
 * getBinder accessor.
 */
package unnamed;

import com.duowan.xgame.ui.search.view.RecommendGuildListItem;

public class RecommendGuildCancelTask implements Runnable {
	final RecommendGuildListItem item;

	public RecommendGuildCancelTask(RecommendGuildListItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		RecommendGuildListItem.getBinder(this.item).unbind();
	}
}
