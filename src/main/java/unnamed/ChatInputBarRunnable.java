/*
 * Defers ChatInputBar.bindListenersOf for the held bar until run is called.
 */
package unnamed;

import com.duowan.xgame.ui.im.inputbar.ChatInputBar;

public class ChatInputBarRunnable implements Runnable {

    final ChatInputBar bar;

    public ChatInputBarRunnable(ChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        ChatInputBar.bindListenersOf(bar);
    }
}
