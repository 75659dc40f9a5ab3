/*
 * Binds the header's binder under "gamelist" to the current user's game list, then asks the game
 * service to query local games with the default callback.
 */
package unnamed;

import com.duowan.xgame.ui.search.view.SearchGuildInitHeader;

public class SearchGuildInitHeaderLoadTask implements Runnable {
	final SearchGuildInitHeader header;

	public SearchGuildInitHeaderLoadTask(SearchGuildInitHeader header) {
		this.header = header;
	}

	@Override
	public void run() {
		SearchGuildInitHeader.getBinder(this.header).bind("gamelist",
				GameListData.UserGameList.forUser(UserSession.getUid()));
		AppServiceNames.game.get(GameService.class).queryLocalGames(
				NetRequests.defaultCallback);
	}
}
