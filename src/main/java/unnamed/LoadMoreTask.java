/*
 * Ends a chat-list load-more cycle. It marks the list as having no more data when the group
 * message store has no message for the group, and then calls finishLoading either way.
 */
package unnamed;

class LoadMoreTask implements Runnable {
    final LiveChatCallback callback;

    LoadMoreTask(LiveChatCallback cb) {
        callback = cb;
    }

    @Override
    public void run() {
        // Does nothing if the fragment's chat list was never created.
        if (callback.fragment.chatList != null) {
            if (!AppServiceNames.groupMessage.get(GroupMessageStore.class).hasMessage(callback.fragment.groupId)) {
                callback.fragment.chatList.setHasNoMoreData();
            }
            callback.fragment.chatList.finishLoading();
        }
    }
}
