/*
 * Runs after that delay and posts E_SessionChange, with no arguments, from the owning PushHandler.
 */
package unnamed;

class SessionChangeTask implements Runnable {
    final SessionChangeListener callback;

    SessionChangeTask(final SessionChangeListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.postEvent("E_SessionChange", new Object[0]);
    }
}
