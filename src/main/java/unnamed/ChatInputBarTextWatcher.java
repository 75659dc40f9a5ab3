/*
 * Only afterTextChanged acts; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.xgame.ui.im.inputbar.ChatInputBar;

/**
 * Tells the bar's current style of every change of the edit text.
 */
public class ChatInputBarTextWatcher implements TextWatcher {
    final ChatInputBar bar;

    public ChatInputBarTextWatcher(ChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The style is looked up again for each call. onTextChange receives the text as a String
        // and onEditChanged receives the Editable itself.
        ChatInputBar.getStyleOf(bar).onTextChange(bar, s.toString());
        ChatInputBar.getStyleOf(bar).onEditChanged(bar, s);
    }
}
