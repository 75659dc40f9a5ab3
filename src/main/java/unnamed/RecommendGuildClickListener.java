/*
 * Opens the guild main screen for the item's guild gid on click; nothing happens while the item
 * has no info.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.search.view.RecommendGuildListItem;

public class RecommendGuildClickListener implements View.OnClickListener {
	final RecommendGuildListItem item;

	public RecommendGuildClickListener(RecommendGuildListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (RecommendGuildListItem.getInfo(this.item) != null) {
			// The cast requires the item's context to be an Activity.
			GuildMainActivity.gotoGuildMainActivity(
					(Activity) this.item.getContext(),
					RecommendGuildListItem.getInfo(this.item).gid);
		}
	}
}
