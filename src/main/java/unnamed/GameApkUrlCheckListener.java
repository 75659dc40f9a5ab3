/*
 * Reacts to the game's URL switch being toggled. The action depends on the new state and on
 * whether the game already has a saved download URL.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;

public class GameApkUrlCheckListener implements CompoundButton.OnCheckedChangeListener
{

    final GuildGameSettingListItem item;

    public GameApkUrlCheckListener(GuildGameSettingListItem item)
    {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (!isChecked)
        {
            // Turning the switch off with an empty URL sends nothing, since no URL is stored. With
            // a URL, the switch change is dispatched.
            if (!StringUtil.isEmpty(GuildGameSettingListItem.getGameInfo(item).groupApkUrl))
            {
                GuildGameSettingListItem.dispatchRequestSwitchChange(item);
            }
        }
        else
        {
            // Turning the switch on without a URL opens the input dialog. With a URL already
            // saved, the URL row is just shown again.
            if (StringUtil.isEmpty(GuildGameSettingListItem.getGameInfo(item).groupApkUrl))
            {
                GuildGameSettingListItem.dispatchShowUrlDialog(item);
            }
            else
            {
                GuildGameSettingListItem.getGroupApkUrlLayout(item).setVisibility(View.VISIBLE);
            }
        }
    }
}
