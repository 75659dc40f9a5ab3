/*
 * Handles the reply to a game URL change request. It re-enables the row's switch on every reply
 * and on timeout.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;

public class GameApkUrlModifyCallback implements ProtocolClient.Callback
{

    final GuildGameSettingListItem item;

    public GameApkUrlModifyCallback(GuildGameSettingListItem item)
    {
        this.item = item;
    }

    @Override
    public void onRespond(ProtocolResponse response)
    {
        GuildGameSettingListItem.getSwitchButton(item).setEnabled(true);

        // On success a toast confirms the change and the URL row is hidden. A failed reply leaves
        // the row as it was.
        if (response.getProto().result.success)
        {
            ToastUtil.show(R.string.modify_game_apk_url_success);
            GuildGameSettingListItem.getGroupApkUrlLayout(item).setVisibility(View.GONE);
        }
    }

    @Override
    public void onTimeOut(ProtocolResponse response)
    {
        GuildGameSettingListItem.getSwitchButton(item).setEnabled(true);
        // A timeout shows a network error toast.
        ToastUtil.show(R.string.exception_net_problem);
    }
}
