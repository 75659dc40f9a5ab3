/*
 * Watches the game search field; once its text becomes empty, it leaves search mode and reloads
 * the group's own games, with GuildGameSettingRecommendCallback resetting the header title on
 * reply.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

public class GuildGameSearchTextWatcher implements TextWatcher {

	final GuildGameSettingActivity activity;

	public GuildGameSearchTextWatcher(GuildGameSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Non-empty text does nothing here.
		if (TextUtils.isEmpty(s.toString())) {
			GuildGameSettingActivity.setSearchMode(activity, false);

			AppServiceNames.game.get(GameService.class).searchOurGames(new GuildGameSettingRecommendCallback(this));
		}
	}
}
