/*
 * Handles the reply to a member role change. Success shows a toast and reloads the members, a
 * failed reply does nothing, and a timeout shows a toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildMemberManageHeader;

public class GuildMemberRoleCallback implements ProtocolClient.Callback
{

    final GuildMemberManageHeader header;

    public GuildMemberRoleCallback(GuildMemberManageHeader header)
    {
        this.header = header;
    }

    @Override
    public void onRespond(ProtocolResponse response)
    {
        if (response.getProto().result.success)
        {
            ToastUtil.show(R.string.modify_role_success);
            // Reloading after success makes the member list show the new role.
            GuildMemberManageHeader.reloadMembers(header);
        }
    }

    @Override
    public void onTimeOut(ProtocolResponse response)
    {
        ToastUtil.show(R.string.time_out);
    }
}
