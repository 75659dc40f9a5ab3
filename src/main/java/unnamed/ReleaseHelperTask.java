/*
 * Runnable that clears the chat fragment's roomHelper; LiveRoomChatFragment posts it from
 * onDestroy.
 */
package unnamed;

class ReleaseHelperTask implements Runnable {
    final LiveRoomChatFragment fragment;

    ReleaseHelperTask(LiveRoomChatFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.roomHelper.clear();
    }
}
