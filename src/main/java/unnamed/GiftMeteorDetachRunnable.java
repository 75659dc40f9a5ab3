/*
 * Final removal of a meteor view: logs it, takes it out of its parent group if it has one,
 * notifies its listener, recycles it, and then asks the newest controller to play the next
 * message. The notification comes before playNext, so the view count already excludes this view.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.duowan.xgame.ui.gift.view.GiftMeteorView;

public class GiftMeteorDetachRunnable implements Runnable {
   final GiftMeteorView view;

   public GiftMeteorDetachRunnable(GiftMeteorView view) {
      this.view = view;
   }

   @Override
   public void run() {
      GiftMeteorView.log(this.view, "[detach-real]");
      ViewParent parent = this.view.getParent();
      if(parent != null && parent instanceof ViewGroup) {
         ((ViewGroup)parent).removeView(this.view);
      }

      GiftMeteorView.getListener(this.view).onDetach(this.view);
      this.view.recycle();
      GiftMeteorQueue.playNext();
   }
}
