/*
 * Click handler that sets the captured member's role through the header that owns the member
 * adapter.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.guild.view.GuildMemberManageHeader;

import protocol.GroupMemberRoler;

public class GuildMemberSetMemberListener implements View.OnClickListener
{

    final GuildMemberManageHeader.MemberAdapter holder;
    final JGroupMember member;

    public GuildMemberSetMemberListener(GuildMemberManageHeader.MemberAdapter holder, JGroupMember member)
    {
        this.holder = holder;
        this.member = member;
    }

    @Override
    public void onClick(View v)
    {
        // The role passed is always GroupMemberRoler_Member, whatever the member's current role,
        // so each listener instance is tied to one member.
        GuildMemberManageHeader.changeMemberRole(holder.header, member, GroupMemberRoler.GroupMemberRoler_Member);
    }
}
