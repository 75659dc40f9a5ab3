/*
 * Pull-to-refresh handler that reruns the fragment's requestGifts, setting loading again and
 * fetching the latest gifts.
 */
package unnamed;

class GameGiftRefreshListener implements RefreshListener {
    final GameGiftFragment f;

    GameGiftRefreshListener(GameGiftFragment f) {
        super();
        this.f = f;
    }

    @Override
    public void onRefresh() {
        f.requestGifts();
    }
}
