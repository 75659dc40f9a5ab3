/*
 * Fills the guild apply screen's binder with the user chat list and the user info for id 10002L.
 * It then asks UserMessageApi to sync the top 10 messages for that id.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.im.GuildApplyMessageListActivity;

public class GuildApplyMessageDataTask implements Runnable {

    final GuildApplyMessageListActivity activity;

    public GuildApplyMessageDataTask(GuildApplyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GuildApplyMessageListActivity.getBinder(activity).put("container",
                ChatMessageHelper.getUserChatList(10002L));
        GuildApplyMessageListActivity.getBinder(activity).put("uinfo", JUserInfo.info(10002L));
        AppServiceNames.userMessage.get(UserMessageApi.class).syncTopN(10002L, 10, null);
    }

}
