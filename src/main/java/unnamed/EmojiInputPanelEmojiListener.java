/*
 * Relays emoji board callbacks to the panel's event dispatcher. Sending an emoji dispatches one
 * event id with the emoji string, and removing one dispatches another id with no argument. Nothing
 * is dispatched when no dispatcher is set.
 */
package unnamed;

import com.duowan.xgame.ui.im.emoji.EmojiBoard;
import com.duowan.xgame.ui.im.inputbar.EmojiInputPanel;

public class EmojiInputPanelEmojiListener implements EmojiBoard.OnEmojiListener {

    final EmojiInputPanel panel;

    public EmojiInputPanelEmojiListener(EmojiInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSendEmoji(String emoji) {
        if (EmojiInputPanel.getEventDispatcherOf(panel) != null) {
            EmojiInputPanel.getEventDispatcherOf(panel).dispatchEvent(panel, 3145730, emoji);
        }
    }

    @Override
    public void onRemoveEmoji() {
        if (EmojiInputPanel.getEventDispatcherOf(panel) != null) {
            EmojiInputPanel.getEventDispatcherOf(panel).dispatchEvent(panel, 3145731);
        }
    }
}
