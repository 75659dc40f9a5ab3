/*
 * Calls requestVoice on the presenter when run, with no checks of its own.
 */
package unnamed;

class GroupTaskRunnable implements Runnable {
    final LiveRoomPresenter manager;

    GroupTaskRunnable(LiveRoomPresenter manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.requestVoice();
    }
}
