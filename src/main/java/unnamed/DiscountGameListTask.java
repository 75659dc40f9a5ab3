/*
 * Stores one page of discount games in GameListData and then fires the discountGameList Kvo event,
 * so bound views see the new page and the completion flag together.
 */
package unnamed;

import java.util.List;

import protocol.GameSearchRes;

class DiscountGameListTask implements Runnable {

    final GameManager owner;
    final GameSearchRes result;
    final List games;
    final List loadedGames;

    DiscountGameListTask(GameManager owner, GameSearchRes result, List games, List loadedGames) {
        this.owner = owner;
        this.result = result;
        this.games = games;
        this.loadedGames = loadedGames;
    }

    @Override
    public void run() {
        owner.gameData.discountGameList.applyPage(result.index, games);
        // Completion is judged from loadedGames: 7 loaded of 10 requested, or a null fetchs, marks
        // the list complete.
        if(result.fetchs == null || loadedGames.size() < result.fetchs) {
            owner.gameData.discountGameList.markComplete();
        }

        owner.gameData.notifyKvoEvent(GameListData.Kvo_discountGameList);
    }
}
