/*
 * Queues gift messages and shows each one as a meteor view over an attached layout, with at most
 * two views on screen at once. addMessage appends a message and calls tryPlayNext. tryPlayNext
 * starts a view only when a context is attached, fewer than two views are shown and either none is
 * shown or the front view's makeSomeSpace returns true. The view is attached and played later, in
 * a task posted to the scheduler.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.gift.view.GiftMeteorView;

import java.util.LinkedList;

public class GiftMeteorController {
   private Context context;
   private GiftMeteorView.OnDetachListener listener;
   RelativeLayout layout;
   private final int maxCount;
   private LinkedList<JMessage> messages;
   final LinkedList<GiftMeteorView> views;

   public GiftMeteorController() {
      this.views = new LinkedList();
      this.messages = new LinkedList();
      this.maxCount = 15;
      this.listener = new GiftMeteorDetachListener(this);
   }

   public void addMessage(JMessage message) {
      this.messages.addLast(message);
      this.tryPlayNext();
   }

   public void attach(Context context, RelativeLayout layout) {
      this.context = context;
      this.layout = layout;
   }

   public void release() {
      // Clearing context and layout stops tryPlayNext from starting views, and makes start tasks
      // that were already posted skip attaching.
      this.context = null;
      this.layout = null;
      this.views.clear();
      this.messages.clear();
      GiftMeteorView.release();
   }

   public void tryPlayNext() {
      // The detach listener locks the same list when it removes a finished view, so the size check
      // here sees a consistent count.
      synchronized(this.views) {
         // At most two meteors are on screen at the same time.
         if(this.context != null && this.views.size() < 2 && !this.messages.isEmpty()) {
            // The message stays queued until the front view can make room.
            JMessage message = this.messages.peek();
            if(this.views.isEmpty() || this.views.get(0).makeSomeSpace()) {
               this.messages.pop();
               GiftMeteorView view = GiftMeteorView.create(this.context);
               view.update(message);
               view.setListener(this.listener);
               this.views.addLast(view);
               TaskScheduler.getInstance().post(1, new GiftMeteorStartRunnable(this, view));
            }
         }
      }
   }
}
