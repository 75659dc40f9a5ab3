/*
 * Click handler for a discount item that reacts only when the item is unselected and has loaded
 * info. It then selects the item, posts E_SelectGameDiscountItemChange with that info on the event
 * bus and records a click_discount_item statistic.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.game.view.GamePreferentialItem;

public class GamePreferentialItemClickListener implements View.OnClickListener {
   final GamePreferentialItem item;

   public GamePreferentialItemClickListener(GamePreferentialItem item) {
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      if(!this.item.isSelected() && GamePreferentialItem.getInfo(this.item) != null) {
         this.item.setSelected(true);
         EventCenter.bus.post("E_SelectGameDiscountItemChange", GamePreferentialItem.getInfo(this.item));
         StatReporter.report("click_discount_item");
      }

   }
}
