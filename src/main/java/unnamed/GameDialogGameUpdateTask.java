/*
 * Runnable that holds a select-game page item and one game's info, and binds the info to the
 * item's binder under the "game" key when it runs.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.guild.view.SelectGameDialogGamePageItem;

public class GameDialogGameUpdateTask implements Runnable
{

    final SelectGameDialogGamePageItem item;
    final JGameInfo info;

    public GameDialogGameUpdateTask(SelectGameDialogGamePageItem item, JGameInfo info)
    {
        this.item = item;
        this.info = info;
    }

    @Override
    public void run()
    {
        SelectGameDialogGamePageItem.binderOf(item).bind("game", info);
    }
}
