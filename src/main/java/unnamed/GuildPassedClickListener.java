/*
 * Reads the gid from the clicked row message's group apply record when clicked, and opens that
 * guild's main page through the view's Activity context.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.im.chatitem.ChatItemView;

/**
 * A click on a guild notice row opens the guild's home page.
 */
public class GuildPassedClickListener implements View.OnClickListener {
    final ChatItemView item;

    public GuildPassedClickListener(ChatItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Skipped when there is no message or apply record, or when the view's context is not an
        // Activity.
        if (item.mMessage != null && item.mMessage.localMessage.groupApply != null
                && v.getContext() instanceof Activity) {
            GuildMainActivity.gotoGuildMainActivity((Activity) v.getContext(),
                    item.mMessage.localMessage.groupApply.gid);
        }
    }
}
