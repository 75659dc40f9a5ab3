/*
 * Turns any click on the view it is set on into a cancelClickRecord call on the held chat input.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.inputbar.ChatInput;

public class ChatInputCancelListener implements View.OnClickListener {

    final ChatInput input;

    public ChatInputCancelListener(ChatInput input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        input.cancelClickRecord();
    }
}
