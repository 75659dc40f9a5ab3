/*
 * Runnable that makes the member row set up its listeners when run, through the row's static setup
 * method.
 */
package unnamed;

import com.duowan.xgame.ui.guild.view.GuildMemberListItem;

public class GuildMemberListItemTask implements Runnable
{

    final GuildMemberListItem item;

    public GuildMemberListItemTask(GuildMemberListItem item)
    {
        this.item = item;
    }

    @Override
    public void run()
    {
        GuildMemberListItem.setupListeners(item);
    }
}
