/*
 * Routes clicks on the chat input bar by view id. Most ids are forwarded unchanged through
 * dispatchEventOf. The send button adds the edit text's text and the sticky flag, the sticky
 * button flips that flag first, and the voice button goes to notifyVoiceClickOf instead. Other ids
 * are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.emoji.EmojiEditText;
import com.duowan.xgame.ui.im.inputbar.ChatInputBar;

public class ChatInputBarClickListener implements View.OnClickListener {

    final ChatInputBar bar;

    public ChatInputBarClickListener(ChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_input_btn_text:
                // The bar's style reacts to the text button before the event goes out.
                ChatInputBar.getStyleOf(bar).onClickTextButton(bar);
                ChatInputBar.dispatchEventOf(bar, R.id.im_input_btn_text);
                break;
            case R.id.im_input_btn_send:
                // The edit holder's view must be an EmojiEditText or this cast throws. The text
                // and then the sticky state are the event arguments, in that order.
                EmojiEditText editText = (EmojiEditText)ChatInputBar.getEditHolderOf(bar).getView();
                String txt = editText.getText().toString();
                ChatInputBar.dispatchEventWithArgsOf(bar, R.id.im_input_btn_send, new Object[]{txt, ChatInputBar.isStickiedOf(bar)});
                break;
            case R.id.im_input_more:
                ChatInputBar.dispatchEventOf(bar, R.id.im_input_more);
                break;
            case R.id.im_input_sticky:
                // The flag is flipped before dispatch, so listeners and the button's selected
                // state both see the new value.
                ChatInputBar.setStickiedOf(bar, !ChatInputBar.isStickiedOf(bar));
                ChatInputBar.dispatchEventWithArgsOf(bar, R.id.im_input_sticky, new Object[]{ChatInputBar.isStickiedOf(bar)});
                ImageView btn_sticky = (ImageView)ChatInputBar.getStickyHolderOf(bar).getView();
                btn_sticky.setSelected(ChatInputBar.isStickiedOf(bar));
                break;
            case R.id.im_input_more_back:
                ChatInputBar.dispatchEventOf(bar, R.id.im_input_more_back);
                break;
            case R.id.im_input_emoji:
                ChatInputBar.dispatchEventOf(bar, R.id.im_input_emoji);
                break;
            case R.id.im_input_btn_voice:
                ChatInputBar.notifyVoiceClickOf(bar);
                break;
        }
    }
}
