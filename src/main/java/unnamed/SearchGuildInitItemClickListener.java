/*
 * Opens the guild main screen for the SearchGuildInitItem's guild gid on click and does nothing
 * while the item has no info; the item's context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.search.view.SearchGuildInitItem;

public class SearchGuildInitItemClickListener implements View.OnClickListener {
	final SearchGuildInitItem item;

	public SearchGuildInitItemClickListener(SearchGuildInitItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (SearchGuildInitItem.getInfo(item) != null) {
			GuildMainActivity.gotoGuildMainActivity(
					(Activity) item.getContext(),
					SearchGuildInitItem.getInfo(item).gid);
		}
	}
}
