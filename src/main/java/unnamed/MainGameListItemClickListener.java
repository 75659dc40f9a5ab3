/*
 * Click handler that opens the game info screen for the item's game and reports go_game_info. It
 * does nothing while the item has no info, and the item's context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.game.GameInfoActivity;
import com.duowan.xgame.ui.game.view.MainGameListItem;

public class MainGameListItemClickListener implements View.OnClickListener {
   final MainGameListItem item;

   public MainGameListItemClickListener(MainGameListItem item) {
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      if(MainGameListItem.getInfo(this.item) != null) {
         GameInfoActivity.goGameInfo((Activity)this.item.getContext(), MainGameListItem.getInfo(this.item).gameid);
         StatReporter.report("go_game_info");
      }

   }
}
