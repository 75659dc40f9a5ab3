/*
 * Broadcasts the game id of the tapped page item as an "E_GameDialogGameSelectChange" event.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.SelectGameDialogGamePageItem;

public class GameDialogSelectListener implements View.OnClickListener
{

    final SelectGameDialogGamePageItem item;

    public GameDialogSelectListener(SelectGameDialogGamePageItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        // An item without game info sends no event, since there is no id to report.
        if (SelectGameDialogGamePageItem.infoOf(item) != null)
        {
        	EventCenter.sendEvent("E_GameDialogGameSelectChange", SelectGameDialogGamePageItem.infoOf(item).gameid);
        }
    }
}
