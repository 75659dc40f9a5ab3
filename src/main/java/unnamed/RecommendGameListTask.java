/*
 * Stores one page of recommended games in GameListData and then fires the recommendGameList Kvo
 * event, so bound views see the new page and the completion flag together.
 */
package unnamed;

import java.util.List;

import protocol.GameSearchRes;

class RecommendGameListTask implements Runnable {

    final GameManager owner;
    final GameSearchRes result;
    final List games;
    final List loadedGames;

    RecommendGameListTask(GameManager owner, GameSearchRes result, List games, List loadedGames) {
        this.owner = owner;
        this.result = result;
        this.games = games;
        this.loadedGames = loadedGames;
    }

    @Override
    public void run() {
        owner.gameData.recommendGameList.applyPage(result.index, games);
        // Completion is judged from loadedGames: 7 loaded of 10 requested, or a null fetchs, marks
        // the list complete.
        if(result.fetchs == null || loadedGames.size() < result.fetchs) {
            owner.gameData.recommendGameList.markComplete();
        }

        owner.gameData.notifyKvoEvent(GameListData.Kvo_recommendGameList);
    }
}
