/*
 * On a tap, hands the member row's member to the row's listener, and does nothing when the row has
 * no listener set.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildMemberListItem;

public class GuildMemberListItemTapListener implements View.OnClickListener
{

    final GuildMemberListItem item;

    public GuildMemberListItemTapListener(GuildMemberListItem item)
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
