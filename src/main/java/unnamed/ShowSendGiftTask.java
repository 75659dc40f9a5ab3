/*
 * Delayed step that shows the gift button unless the keyboard came up in the meantime.
 */
package unnamed;

import android.view.View;

class ShowSendGiftTask implements Runnable {
    final LiveRoomChatFragment fragment;

    ShowSendGiftTask(LiveRoomChatFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        // keyboardShown is read when the task runs, so a keyboard opened during the delay keeps
        // the button hidden.
        if (fragment.sendGiftView != null && !fragment.keyboardShown) {
            fragment.sendGiftView.setVisibility(View.VISIBLE);
        }
    }
}
