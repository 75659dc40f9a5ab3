/*
 * Removes a finished meteor view from its controller's views list, locking the list just as
 * tryPlayNext does so the count of shown views stays consistent.
 */
package unnamed;

import com.duowan.xgame.ui.gift.view.GiftMeteorView;

class GiftMeteorDetachListener implements GiftMeteorView.OnDetachListener {
   final GiftMeteorController controller;

   GiftMeteorDetachListener(GiftMeteorController controller) {
      this.controller = controller;
   }

   @Override
   public void onDetach(GiftMeteorView view) {
      synchronized(this.controller.views) {
         this.controller.views.remove(view);
      }
   }
}
