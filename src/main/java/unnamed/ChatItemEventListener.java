package unnamed;

import com.duowan.xgame.ui.im.chatitem.ChatItemView;

/**
 * Runs the row's deferred set-up once the row has been built.
 */
public class ChatItemEventListener implements Runnable {
    final ChatItemView item;

    public ChatItemEventListener(ChatItemView item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.asyncInit();
    }
}
