/*
 * Dispatcher task that releases the discount fragment's requestHolder and sets it to null; the
 * null check makes a repeated run do nothing.
 */
package unnamed;

class GuildListCancelTask implements Runnable {
    final GamePreferentialFragment f;

    GuildListCancelTask(GamePreferentialFragment f) {
        super();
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
