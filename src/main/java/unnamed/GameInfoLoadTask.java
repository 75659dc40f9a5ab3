/*
 * Dispatcher task for GameInfoActivity: it binds the activity's binder, under game, to the local
 * JGameInfo of its game id, then asks GameService to search that game by id without a callback.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.game.GameInfoActivity;

public class GameInfoLoadTask implements Runnable {

    final GameInfoActivity activity;

    public GameInfoLoadTask(GameInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        GameInfoActivity.getBinder(activity).put("game", JGameInfo.info(GameInfoActivity.getGameId(activity)));
        AppContext.game.get(GameService.class).searchGameById(GameInfoActivity.getGameId(activity), null);
    }
}
