/*
 * Protocol callback for the member management header. Its only effect is a network error toast on
 * timeout; any reply, success or failure, is ignored.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildMemberManageHeader;

public class GuildMemberManageErrorCallback implements ProtocolClient.Callback
{

    final GuildMemberManageHeader header;

    public GuildMemberManageErrorCallback(GuildMemberManageHeader header)
    {
        this.header = header;
    }

    @Override
    public void onRespond(ProtocolResponse response)
    {

    }

    @Override
    public void onTimeOut(ProtocolResponse response)
    {
        ToastUtil.show(R.string.exception_net_problem);
    }
}
