/*
 * Dispatcher task that binds the detail fragment's requestHolder, under gameInfo, to the JGameInfo
 * of its gameId, the source of onGameIntro and onGameThumbs.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;

class GameInfoRequestTask implements Runnable {
    final GameInfoDetailFragment f;

    GameInfoRequestTask(GameInfoDetailFragment f) {
        super();
        this.f = f;
    }

    @Override
    public void run() {
        f.requestHolder.put("gameInfo", JGameInfo.info(f.gameId));
    }
}
