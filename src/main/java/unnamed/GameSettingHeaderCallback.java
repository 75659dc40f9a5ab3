/*
 * Protocol callback for the game setting header that ignores replies and only shows a toast when
 * the request times out.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildGameSettingHeader;

/**
 * game setting header callback
 * 
 */
public class GameSettingHeaderCallback implements ProtocolClient.Callback
{

    final GuildGameSettingHeader header;

    public GameSettingHeaderCallback(GuildGameSettingHeader header)
    {
        this.header = header;
    }

    /**
     * Replies, whether success or failure, are not acted on.
     */
    @Override
    public void onRespond(ProtocolResponse response)
    {
    }

    @Override
    public void onTimeOut(ProtocolResponse response)
    {
        ToastUtil.show(R.string.time_out);
    }
}
