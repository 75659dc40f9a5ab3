/*
 * Binds an object whose methods are annotated for the same event, sends the event from a separate
 * thread and checks the thread each handler runs on. Two more tests check that unbinding stops
 * delivery, and that a handler consuming the event keeps it from a handler bound later.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.duowan.fw.FwEventAnnotation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An event sent through EventCenter, as ChannelSession2 sends "E_LiveRoomKickout" with the room
 * id, reaches each method of a bound object that names it, on the thread its annotation asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventCenterTest {
    static class RoomScreen {
        final CountDownLatch workerDone = new CountDownLatch(1);
        Thread senderThread;
        Thread mainThread;
        /**
         * Volatile because it is written on the worker thread and read by the test thread. The
         * latch counts down after the write, so the test can wait for it.
         */
        volatile Thread workerThread;
        Long gid;

        @FwEventAnnotation(event = "E_LiveRoomKickout")
        public void onKickoutNow(EventBus.EventMessage msg) {
            senderThread = Thread.currentThread();
        }

        @FwEventAnnotation(event = "E_LiveRoomKickout", thread = 1)
        public void onKickoutOnMain(FwEvent.AppStartEvent ev) {
            mainThread = Thread.currentThread();
            // The event's payload, the 42L the sender posted, is read back as a Long.
            gid = ev.get(Long.class);
        }

        @FwEventAnnotation(a = "E_LiveRoomKickout", c = 2)
        public void onKickoutOnWorker(EventHub.AppStartEvent ev) {
            workerThread = Thread.currentThread();
            workerDone.countDown();
        }
    }

    @Test
    public void sentEventReachesEachHandlerOnItsThread() throws Exception {
        final RoomScreen screen = new RoomScreen();
        EventBinder.bind(screen);

        Thread sender = new Thread(new Runnable() {
            @Override
            public void run() {
                EventCenter.instance.post("E_LiveRoomKickout", 42L);
            }
        });
        sender.start();
        // Joining the sender means any handler run on its thread has finished before the asserts.
        sender.join();

        assertSame(sender, screen.senderThread);
        // The main-thread handler stays queued until the main looper is idled on the next line.
        assertNull(screen.mainThread);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), screen.mainThread);
        assertEquals(Long.valueOf(42L), screen.gid);
        assertTrue(screen.workerDone.await(5, TimeUnit.SECONDS));
        // The worker handler must run on a third thread, neither the sender nor the main one.
        assertTrue(screen.workerThread != sender && screen.workerThread != screen.mainThread);

        // EventCenter.instance is shared across tests, so the binding is removed before the test
        // ends.
        EventBinder.unbind(screen);
    }

    @Test
    public void unboundObjectHearsNoMore() {
        RoomScreen screen = new RoomScreen();
        EventBinder.bind(screen);
        EventBinder.unbind(screen);

        EventCenter.send("E_LiveRoomKickout", 7L);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(screen.senderThread);
        assertNull(screen.mainThread);
    }

    static class KickConsumer {
        @FwEventAnnotation(event = "E_LiveRoomKickout")
        public void onKickout(EventBus.EventMessage msg) {
            msg.consume();
        }
    }

    @Test
    public void consumedEventGoesToNoLaterHandler() {
        KickConsumer first = new KickConsumer();
        RoomScreen later = new RoomScreen();
        // The consumer is bound first. The test expects handlers to be reached in bind order, so
        // the consume stops delivery to the screen bound after it.
        EventBinder.bind(first);
        EventBinder.bind(later);

        EventCenter.send("E_LiveRoomKickout", 7L);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(later.senderThread);
        assertNull(later.mainThread);
        EventBinder.unbind(first);
        EventBinder.unbind(later);
    }
}
