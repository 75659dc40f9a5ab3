/*
 * Dispatcher task that releases the gift fragment's requestHolder and sets it to null; the null
 * check makes a repeated run do nothing.
 */
package unnamed;

class GameGiftRequestCancel implements Runnable {
    final GameGiftFragment f;

    GameGiftRequestCancel(GameGiftFragment f) {
        this.f = f;
    }

    @Override
    public void run() {
        if (f.requestHolder != null) {
            f.requestHolder.release();
            f.requestHolder = null;
        }
    }
}
