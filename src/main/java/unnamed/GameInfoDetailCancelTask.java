/*
 * Dispatcher task that releases the detail fragment's requestHolder, the binding
 * GameInfoRequestTask made.
 */
package unnamed;

class GameInfoDetailCancelTask implements Runnable {
    final GameInfoDetailFragment f;

    GameInfoDetailCancelTask(GameInfoDetailFragment f) {
        super();
        this.f = f;
    }

    @Override
    public void run() {
        f.requestHolder.release();
    }
}
