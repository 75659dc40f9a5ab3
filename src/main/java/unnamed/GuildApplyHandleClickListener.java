/*
 * Approves the application shown in a guild apply chat row through the row's approve method,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatItemGuildApply;

public class GuildApplyHandleClickListener implements View.OnClickListener {
    final ChatItemGuildApply item;

    public GuildApplyHandleClickListener(ChatItemGuildApply item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ChatItemGuildApply.approve(item);
    }
}
