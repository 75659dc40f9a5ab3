/*
 * Handles the reply to saving a game's download URL from the input dialog. The dialog closes on
 * success or timeout but stays open after a failed reply.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;

public class GameApkUrlUpdateCallback implements ProtocolClient.Callback
{

    final GuildGameSettingListItem item;

    public GameApkUrlUpdateCallback(GuildGameSettingListItem item)
    {
        this.item = item;
    }

    @Override
    public void onRespond(ProtocolResponse response)
    {
        if (response.getProto().result.success)
        {
            GuildGameSettingListItem.getActivity(item).getDialogManager().dismissDialog();

            ToastUtil.show(R.string.modify_game_apk_url_success);
        }
        else
        {
            // If the save failed and the game still has no stored URL, the switch is unchecked, so
            // it does not claim that a URL is set.
            if (StringUtil.isEmpty(GuildGameSettingListItem.getGameInfo(item).groupApkUrl))
            {
                GuildGameSettingListItem.getSwitchButton(item).setChecked(false);
            }
        }
    }

    @Override
    public void onTimeOut(ProtocolResponse response)
    {
        // A timeout closes the dialog and shows a network error toast.
        GuildGameSettingListItem.getActivity(item).getDialogManager().dismissDialog();

        ToastUtil.show(R.string.exception_net_problem);
    }
}
