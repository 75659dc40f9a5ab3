/*
 * Passes a click to ChatItemContactApply.init for the row it was built with; the clicked view
 * itself is not read.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatItemContactApply;

public class ContactApplyHandleClickListener implements View.OnClickListener {
    final ChatItemContactApply item;

    public ContactApplyHandleClickListener(ChatItemContactApply item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ChatItemContactApply.init(item);
    }
}
