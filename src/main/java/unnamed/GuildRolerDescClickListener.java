package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.guild.GuildMemberListActivity;
import com.duowan.xgame.ui.im.chatitem.ChatItemView;

/**
 * A click on the role text of a role change opens the guild's member list, where the roles
 * stand.
 */
public class GuildRolerDescClickListener implements View.OnClickListener {
    final ChatItemView item;

    public GuildRolerDescClickListener(ChatItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.mMessage != null && item.mMessage.localMessage.groupApply != null
                && v.getContext() instanceof Activity) {
            GuildMemberListActivity.goGroupMemberList((Activity) v.getContext(),
                    item.mMessage.localMessage.groupApply.gid);
        }
    }
}
