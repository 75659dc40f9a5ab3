/*
 * Handles a click on a guild-apply list item. When the item holds a notice, it pushes a user chat
 * for id 10002, opens the guild-apply message list and reports "click_guild_apply".
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.im.GuildApplyMessageListActivity;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterGuildApplyItem;

public class GuildApplyClickListener implements View.OnClickListener {
    final MainMessageCenterGuildApplyItem item;

    public GuildApplyClickListener(MainMessageCenterGuildApplyItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A null notice makes the click a no-op; otherwise the three steps run in the order shown,
        // with the item's context cast to Activity.
        if(MainMessageCenterGuildApplyItem.getNotice(item) != null) {
            ChatMessageHelper.pushUserChat(Long.valueOf(10002L));

            ActivityStarter.startActivity(ActivityStarter.StartRequest.create(
                    (Activity) item.getContext(), GuildApplyMessageListActivity.class));

            StatReporter.reportSimpleEvent("click_guild_apply");
        }
    }
}
