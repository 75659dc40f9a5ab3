/*
 * On confirm, the dialog closes and a loading dialog takes its place. The kick request then goes
 * to GroupMemberService for the activity's guild. The reply goes to a SetRolerCallback that holds
 * the success text.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * Kicks the member out of the guild, with no ban time.
 */
public class KickoutConfirmListener implements View.OnClickListener {
    final GuildMemberManageActivity activity;
    final JGroupMember member;

    public KickoutConfirmListener(GuildMemberManageActivity activity, JGroupMember member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        // The confirmation is closed before the loading dialog is shown.
        activity.getDialogManager().dismissDialog();
        activity.getDialogManager().showLoading(activity.getString(R.string.kicking_member_please_wait), false);
        AppContext.groupMember.getService(GroupMemberService.class).kickMember(GuildMemberManageActivity.getGid(activity), member.uid, 0,
                new SetRolerCallback(activity, R.string.kicking_of_guild_success));
    }
}
