/*
 * The task reads the page's cell array, game list and selected game id through the view's static
 * accessors. It then walks the cells in index order so that cell i shows game i.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.guild.view.SelectGameDialogGamePageItem;
import com.duowan.xgame.ui.guild.view.SelectGameDialogGamePageView;

import java.util.List;

/**
 * Fills the page's eight cells from its game list, marking the selected game; cells past the end
 * of the list are emptied.
 */
public class SelectGamePageUpdateTask implements Runnable {
    final SelectGameDialogGamePageView view;

    public SelectGamePageUpdateTask(SelectGameDialogGamePageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        SelectGameDialogGamePageItem[] items = SelectGameDialogGamePageView.accessItems(view);
        // With no cell array there is nothing to fill, so the task does nothing.
        if (items == null) {
            return;
        }
        List list = SelectGameDialogGamePageView.accessList(view);
        int selected = SelectGameDialogGamePageView.accessSelectGameId(view);
        for (int i = 0; i < items.length; i++) {
            // A null list empties every cell, as does any index past the list's end. For example,
            // a list of three fills cells 0 to 2 and empties cells 3 to 7.
            if (list != null && i < list.size()) {
                JGameGuildInfo game = (JGameGuildInfo) list.get(i);
                // A cell is marked only when its game id equals the selected id. Its info comes
                // from JGameInfo.info for that id.
                items[i].update(game.gameid == selected, JGameInfo.info(game.gameid));
            } else {
                items[i].update(false, null);
            }
        }
    }
}
