/*
 * Clears the guild search input field on click by setting the text of the field returned by
 * SearchGuildActivity.getInput to an empty string.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchGuildActivity;

public class SearchGuildClearListener implements View.OnClickListener {
	final SearchGuildActivity activity;

	public SearchGuildClearListener(SearchGuildActivity searchGuildActivity) {
		this.activity = searchGuildActivity;
	}

	@Override
	public void onClick(View v) {
		SearchGuildActivity.getInput(this.activity).setText("");
	}
}
