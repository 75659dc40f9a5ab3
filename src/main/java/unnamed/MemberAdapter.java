package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.guild.GuildMemberManageActivity;
import com.duowan.xgame.ui.guild.view.GuildMemberListItem;

import protocol.GroupMemberRoler;

/**
 * Member rows of the manage screen. The operation button shows for an owner or assistant, the
 * roles that have actions; the next page continues the member list.
 */
public class MemberAdapter extends BaseListAdapter<JGroupMember> {
    final GuildMemberManageActivity activity;

    public MemberAdapter(GuildMemberManageActivity activity, Class<?>... vtype) {
        super(vtype);
        this.activity = activity;
    }

    @Override
    public void bindItemView(View view, int position) {
        long gid = GuildMemberManageActivity.getGid(activity);
        boolean manager = JGroupMember.info(gid, UserInfo2.getUid()).roler >= GroupMemberRoler.GroupMemberRoler_Assistant.getValue();
        ((GuildMemberListItem) view).update(getDataItem(position), GuildMemberManageActivity.getOperationListener(activity), manager, false);
    }

    @Override
    public void onLoadMore() {
        AppContext.groupMember.getService(GroupMemberService.class).loadMoreMembersByRoler(GuildMemberManageActivity.getGid(activity),
                GroupMemberRoler.GroupMemberRoler_Member, new MemberLoadCallback(activity));
    }
}
