/*
 * Static stack of meteor controllers in which only the newest one receives messages and play
 * requests. show pushes a new controller bound to a layout, and release pops and releases the
 * newest one. enqueue and playNext do nothing while no controller is on the stack, so a message
 * enqueued then is dropped.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.ArrayDeque;
import java.util.Deque;

public class GiftMeteorQueue {
   private static Deque<GiftMeteorController> controllers = new ArrayDeque(4);

   public static void enqueue(JMessage message) {
      GiftMeteorController controller = controllers.peekLast();
      if(controller != null) {
         controller.addMessage(message);
      }

   }

   public static void playNext() {
      GiftMeteorController controller = controllers.peekLast();
      if(controller != null) {
         controller.tryPlayNext();
      }

   }

   public static void release() {
      GiftMeteorController controller = controllers.pollLast();
      if(controller != null) {
         controller.release();
      }

   }

   public static void show(Context context, RelativeLayout layout) {
      GiftMeteorController controller = new GiftMeteorController();
      controller.attach(context, layout);
      controllers.addLast(controller);
   }
}
