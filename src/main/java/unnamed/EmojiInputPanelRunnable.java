/*
 * Defers EmojiInputPanel.bindListenersOf for the held panel until run is called.
 */
package unnamed;

import com.duowan.xgame.ui.im.inputbar.EmojiInputPanel;

public class EmojiInputPanelRunnable implements Runnable {

    final EmojiInputPanel panel;

    public EmojiInputPanelRunnable(EmojiInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        EmojiInputPanel.bindListenersOf(panel);
    }
}
