/*
 * Handles the reply to reloading the group's own games after the search field is cleared: a
 * response resets the header title to the recommended-games string, and a timeout shows a toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

class GuildGameSettingRecommendCallback implements ProtocolHandler.Callback {
	final GuildGameSearchTextWatcher watcher;

	GuildGameSettingRecommendCallback(GuildGameSearchTextWatcher watcher) {
		this.watcher = watcher;
	}

	@Override
	public void onRespond(ProtocolResponse protocolResponse) {
		GuildGameSettingActivity.getGuildGameSettingHeader(watcher.activity).updateRecommendGameTitle(watcher.activity.getString(R.string.recommend_games));
	}

	@Override
	public void onTimeOut(ProtocolResponse protocolresponse) {
		ToastUtils.showStringResource(R.string.time_out);
	}
}
