package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.guild.GuildMemberManageActivity;
import com.duowan.xgame.ui.guild.view.GuildMemberListItem;

/**
 * A tap on a member row opens the action dialog for that member.
 */
public class MemberOperationListener implements GuildMemberListItem.OnMemberClickListener {
    final GuildMemberManageActivity activity;

    public MemberOperationListener(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(JGroupMember member) {
        GuildMemberManageActivity.callShowActionDialog(activity, member);
    }
}
