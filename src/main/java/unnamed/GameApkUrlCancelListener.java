/*
 * Handles the cancel button of the game download URL dialog. It closes the dialog and turns the
 * switch back off if the game still has no saved URL.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;

public class GameApkUrlCancelListener implements View.OnClickListener
{

    final GuildGameSettingListItem item;

    public GameApkUrlCancelListener(GuildGameSettingListItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        GuildGameSettingListItem.getActivity(item).getDialogManager().dismissDialog();

        if (StringUtil.isEmpty(GuildGameSettingListItem.getGameInfo(item).groupApkUrl))
        {
            // This undoes the checked state of the switch, so the switch does not show a URL that
            // was never stored.
            GuildGameSettingListItem.getSwitchButton(item).setChecked(false);
        }
    }
}
