/*
 * Runnable that registers the chat fragment with its roomHelper and binds it, once per fragment.
 */
package unnamed;

class InitRoomTask implements Runnable {
    final LiveRoomChatFragment fragment;

    InitRoomTask(LiveRoomChatFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        // The loaded flag makes later loadGroup calls skip this, so annotations are not registered
        // or bound a second time.
        if (!fragment.loaded) {
            fragment.loaded = true;
            fragment.roomHelper.registerAnnotations(fragment);
            fragment.roomHelper.bind(fragment);
        }
    }
}
