/*
 * Deferred task that, when run, binds the given game info under the key "game" on the list item's
 * binder, so the binding happens on whichever thread runs it.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.game.view.MainGameListItem;

public class GameSendRunnable implements Runnable {
   final JGameInfo info;
   final MainGameListItem item;

   public GameSendRunnable(MainGameListItem item, JGameInfo info) {
      this.item = item;
      this.info = info;
   }

   @Override
   public void run() {
      MainGameListItem.getBinder(this.item).bind("game", this.info);
   }
}
