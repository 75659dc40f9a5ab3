/*
 * Opens the game info screen for the item's gameid on click and skips the call when the item has
 * no info; the item's context must be an Activity for the cast.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.game.GameInfoActivity;
import com.duowan.xgame.ui.search.view.SearchGameItem;

public class SearchGameClickListener implements View.OnClickListener {
	final SearchGameItem item;

	public SearchGameClickListener(SearchGameItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (SearchGameItem.getInfo(this.item) != null)
			GameInfoActivity.goGameInfo((Activity) this.item.getContext(),
					SearchGameItem.getInfo(this.item).gameid);
	}
}
