/*
 * Posted task that attaches a meteor view to the controller's layout and starts it; both steps are
 * skipped if release cleared the layout before the task ran.
 */
package unnamed;

import com.duowan.xgame.ui.gift.view.GiftMeteorView;

class GiftMeteorStartRunnable implements Runnable {
   final GiftMeteorController controller;
   final GiftMeteorView view;

   GiftMeteorStartRunnable(GiftMeteorController controller, GiftMeteorView view) {
      this.controller = controller;
      this.view = view;
   }

   @Override
   public void run() {
      if(this.controller.layout != null) {
         this.view.attachParentView(this.controller.layout);
         this.view.play();
      }

   }
}
