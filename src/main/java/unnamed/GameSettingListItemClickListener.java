/*
 * Opens the URL input dialog for the game setting row on any click, whether or not the game
 * already has a download URL.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;

public class GameSettingListItemClickListener implements View.OnClickListener
{

    final GuildGameSettingListItem item;

    public GameSettingListItemClickListener(GuildGameSettingListItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        GuildGameSettingListItem.dispatchShowUrlDialog(item);
    }
}
