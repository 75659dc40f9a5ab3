package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.duowan.xgame.ui.im.inputbar.ChatInputBar;

/**
 * A press on the edit field is told up the hierarchy (event 3145729), so the input closes its
 * panels for the keyboard. The touch itself is left to the edit field.
 */
public class ChatInputBarTouchListener implements View.OnTouchListener {
    final ChatInputBar bar;

    public ChatInputBarTouchListener(ChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ChatInputBar.dispatchEventOf(bar, 3145729);
        }
        return false;
    }
}
