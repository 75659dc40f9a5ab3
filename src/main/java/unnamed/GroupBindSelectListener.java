/*
 * When the bind popup confirms a group, this clears the item's input box and passes the chosen
 * group to the item's listener if one is set.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.view.GuildGroupBindItem;
import com.duowan.xgame.ui.guild.view.GuildGroupBindPopupWindow;

public class GroupBindSelectListener implements GuildGroupBindPopupWindow.SelectGroupListener
{

    final GuildGroupBindItem item;

    public GroupBindSelectListener(GuildGroupBindItem item)
    {
        this.item = item;
    }

    @Override
    public void onSelectGroup(JGroupInfo info)
    {
        // The input is cleared before the listener check, so it is emptied even when no listener
        // exists.
        GuildGroupBindItem.getInput(item).setText("");

        if (GuildGroupBindItem.getListener(item) != null)
        {
            GuildGroupBindItem.getListener(item).onGroupChanged(info);
        }
    }
}
