/*
 * Runnable that, when run, makes the game setting row attach its listeners through the row's
 * dispatch method.
 */
package unnamed;

import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;

public class GameSettingListItemTask implements Runnable
{

    final GuildGameSettingListItem item;

    public GameSettingListItemTask(GuildGameSettingListItem item)
    {
        this.item = item;
    }

    @Override
    public void run()
    {
        GuildGameSettingListItem.dispatchBindListeners(item);
    }
}
