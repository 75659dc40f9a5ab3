/*
 * Reacts to the reply of a game-name search started from the game-setting screen: it reads the
 * stored search result list and sets the header title to a results or no-results string, while a
 * timeout only shows a toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

class GuildGameSearchCallback2 implements ProtocolHandler.Callback {
	final GuildGameSearchEditorActionListener editorListener;

	GuildGameSearchCallback2(GuildGameSearchEditorActionListener editorListener) {
		this.editorListener = editorListener;
	}

	@Override
	public void onRespond(ProtocolResponse protocolResponse) {
		int gameSize = ModuleKeys.searchService.get(SearchLists.class).gameSearchList.size();
		String resultMessage = editorListener.activity.getString(R.string.search_game_result_below);
		// An empty result list, size 0, swaps in the empty-result text.
		if (gameSize == 0) {
			resultMessage = editorListener.activity.getString(R.string.search_game_result_empty);
		}
		GuildGameSettingActivity.getGuildGameSettingHeader(editorListener.activity).updateRecommendGameTitle(resultMessage);
	}

	@Override
	public void onTimeOut(ProtocolResponse protocolresponse) {
		ToastUtils.showStringResource(R.string.time_out);
	}
}
