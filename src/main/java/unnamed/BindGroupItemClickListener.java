/*
 * Relays a click on a bound-group list row to the row's own listener, together with that row's
 * group info.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildBindGroupListItem;

public class BindGroupItemClickListener implements View.OnClickListener
{

    final GuildBindGroupListItem item;

    public BindGroupItemClickListener(GuildBindGroupListItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        // With no listener set, the click is silently dropped.
        if (GuildBindGroupListItem.getListener(item) != null)
        {
            GuildBindGroupListItem.getListener(item).onClick(GuildBindGroupListItem.getGroupInfo(item));
        }
    }
}
