/*
 * Runnable that clears every binding held by the select-game page item's binder, resetting the
 * item's bound data when run.
 */
package unnamed;

import com.duowan.xgame.ui.guild.view.SelectGameDialogGamePageItem;

public class GameDialogRefreshTask implements Runnable
{

    final SelectGameDialogGamePageItem item;

    public GameDialogRefreshTask(SelectGameDialogGamePageItem item)
    {
        this.item = item;
    }

    @Override
    public void run()
    {
        SelectGameDialogGamePageItem.binderOf(item).clearAll();
    }
}
