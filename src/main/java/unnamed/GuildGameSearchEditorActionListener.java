/*
 * Starts a game search when the keyboard's search action fires on the game-setting screen: it
 * switches the screen into search mode, rejects a blank trimmed name with a toast, hides the soft
 * keyboard and asks the search service to refresh, with GuildGameSearchCallback2 handling the
 * reply.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

public class GuildGameSearchEditorActionListener implements TextView.OnEditorActionListener {

	final GuildGameSettingActivity activity;

	public GuildGameSearchEditorActionListener(GuildGameSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			GuildGameSettingActivity.setSearchMode(activity, true);

			String gameName = GuildGameSettingActivity.getSearchText(activity).getText().toString().trim();
			if (StringUtils2.isEmpty(gameName)) {
				ToastUtils.showStringResource(R.string.search_game_name_empty);
				// Returning true consumes the action; the search-mode flag set above stays on even
				// for a blank name.
				return true;
			}

			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
			}
			AppServiceNames.search.get(SearchActions.class).refreshGameSearch(gameName, new GuildGameSearchCallback2(this));
		}
		// Any other action id, and a search that was started, return false, so the event is not
		// reported as handled.
		return false;
	}
}
