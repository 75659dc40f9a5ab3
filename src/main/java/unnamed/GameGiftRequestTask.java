/*
 * Dispatcher task that binds the fragment's requestHolder, under giftinfos, to the gift list of
 * its gameId.
 */
package unnamed;

class GameGiftRequestTask implements Runnable {
    final GameGiftFragment f;

    GameGiftRequestTask(GameGiftFragment f) {
        super();
        this.f = f;
    }

    @Override
    public void run() {
        f.requestHolder.put("giftinfos", GameListData.GiftList.forGroup(f.gameId));
    }
}
