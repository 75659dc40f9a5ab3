/*
 * Forwards a click on a guild member row to the row's listener with that row's member. When no
 * listener is set, the click is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildMemberListItem;

public class GuildMemberListItemClickListener implements View.OnClickListener
{

    final GuildMemberListItem item;

    public GuildMemberListItemClickListener(GuildMemberListItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        if (GuildMemberListItem.getListener(item) != null)
        {
            GuildMemberListItem.getListener(item).onClick(GuildMemberListItem.getMember(item));
        }
    }
}
