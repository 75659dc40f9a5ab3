/*
 * Handles a choice in the guild member action dialog by matching the clicked item against
 * GuildMemberActions constants by reference. It then opens the member's profile, sets the member's
 * role through GuildMemberManageActivity, or asks that activity to show the kick dialog.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.guild.GuildMemberManageActivity;
import com.duowan.xgame.ui.user.UserInfoActivity;

import protocol.GroupMemberRoler;

/**
 * Runs the action picked for the member the dialog was shown with. The action items share ids,
 * so each is told apart by its constant.
 */
public class ActionItemClickListener implements CommonActionDialog.OnActionClickListener {
    final GuildMemberManageActivity activity;

    public ActionItemClickListener(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object extra) {
        // extra must be a JGroupMember, or the cast throws ClassCastException; a null extra passes
        // the cast, but the homepage branch then throws on member.uid.
        JGroupMember member = (JGroupMember) extra;
        if (action == GuildMemberActions.HOMEPAGE) {
            UserInfoActivity.goUserInfo(activity, member.uid);
        } else if (action == GuildMemberActions.SET_ASSISTANT) {
            GuildMemberManageActivity.callSetMemberRoler(activity, member, GroupMemberRoler.GroupMemberRoler_Assistant);
        } else if (action == GuildMemberActions.SET_MANAGER || action == GuildMemberActions.SET_MANAGER_MEMBER) {
            GuildMemberManageActivity.callSetMemberRoler(activity, member, GroupMemberRoler.GroupMemberRoler_Manager);
        } else if (action == GuildMemberActions.REMOVE_ASSISTANT || action == GuildMemberActions.REMOVE_MANAGER
                || action == GuildMemberActions.REMOVE_MANAGER_MEMBER) {
            GuildMemberManageActivity.callSetMemberRoler(activity, member, GroupMemberRoler.GroupMemberRoler_Member);
        } else if (action == GuildMemberActions.KICK_OFF || action == GuildMemberActions.KICK_OFF_MEMBER) {
            // Kicking only shows the activity's kick dialog; an item matching none of the
            // constants is ignored.
            GuildMemberManageActivity.callShowKickoutDialog(activity, member);
        }
    }
}
