package unnamed;

import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * Binds the manage screen to the guild's member list and to the member search results.
 */
public class MemberSearchInitTask implements Runnable {
    final GuildMemberManageActivity activity;

    public MemberSearchInitTask(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long gid = GuildMemberManageActivity.getGid(activity);
        KvoBinder binder = GuildMemberManageActivity.getBinder(activity);
        binder.bind(GroupMemberListHolder.class.getName(), GuildUtils.getMemberInfo(gid));
        binder.bind(GroupMemberModel.class.getName(), ModuleKeys.groupMemberService.get());
    }
}
