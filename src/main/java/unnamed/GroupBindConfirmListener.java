/*
 * Confirms the group shown in the bind popup by passing it to the popup's listener.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildGroupBindPopupWindow;

public class GroupBindConfirmListener implements View.OnClickListener
{

    final GuildGroupBindPopupWindow window;

    public GroupBindConfirmListener(GuildGroupBindPopupWindow window)
    {
        this.window = window;
    }

    @Override
    public void onClick(View v)
    {
        // The listener fires only when a group was found and its gid still equals the current
        // search keywords. So a group left over from an earlier search cannot be confirmed.
        if (GuildGroupBindPopupWindow.getListener(window) != null && GuildGroupBindPopupWindow.getInfo(window) != null
                && GuildGroupBindPopupWindow.getInfo(window).gid == GuildGroupBindPopupWindow.getKeyWords(window))
        {
            GuildGroupBindPopupWindow.getListener(window).onSelectGroup(GuildGroupBindPopupWindow.getInfo(window));
        }
    }
}
