/*
 * Each test sets, in an HttpStub, the newest version for the key "android_xgame" relative to the
 * versionCode that PackageManager reports for the installed package. check() then waits for the
 * result carried by the "update_event_check_update" event. setUp registers the listener with
 * UpdateEvent and tearDown unregisters it, so no listener outlives its test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.update.UpdateEvent;
import com.duowan.xgame.stub.HttpStub;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update check asks the HTTP stand-in for the newest version of the app key: the same version
 * as installed is no update (result 3), a newer one is offered (result 4).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateVersionCheckTest {
    /**
     * Each event's first Integer argument goes on the queue, and check() takes the results from
     * there.
     */
    public static class CheckListener {
        final BlockingQueue<Integer> results = new LinkedBlockingQueue<Integer>();

        @FwEventAnnotation(fwEvent = "update_event_check_update", sender = 1)
        public void onCheckUpdateEvent(FwEvent.AppStartEvent event) {
            results.add(event.getFirst(Integer.class));
        }
    }

    private HttpStub stub;
    private final CheckListener listener = new CheckListener();
    private int installed;

    @Before
    public void setUp() throws Exception {
        stub = new HttpStub().start(0);
        System.setProperty("xgame.http.port", String.valueOf(stub.getPort()));
        UpdateEvent.register(listener);
        Application app = RuntimeEnvironment.getApplication();
        // Reading the installed versionCode keeps the tests independent of the build's own number:
        // the same code gives result 3 and code + 1 gives result 4.
        installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    }

    @After
    public void tearDown() {
        UpdateEvent.unregister(listener);
        stub.stop();
        System.clearProperty("xgame.http.port");
    }

    @Test
    public void sameVersionIsNoUpdate() throws Exception {
        stub.setVersion("android_xgame", installed, "1.1.0", null, null);

        assertEquals(3, check());
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        // The version name and the description come back from getVersion joined by a newline,
        // giving "1.2.0\nfaster chat".
        stub.setVersion("android_xgame", installed + 1, "1.2.0", "faster chat", new byte[]{1, 2, 3});

        assertEquals(4, check());
        assertEquals("1.2.0\nfaster chat", AppServiceNames.update.get(UpdateController.class).getVersion());
    }

    /**
     * Starts a check as the user would and returns the result it ends with.
     */
    private int check() throws Exception {
        AppServiceNames.update.get(UpdateController.class).setEnabled(false);
        long end = System.currentTimeMillis() + 20000L;
        Integer result = null;
        // Each pass idles the main looper so posted work runs, then takes at most one queued
        // result without blocking; a result of 1 is skipped and the wait goes on, and after 20 s
        // result stays null and the assert fails.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Integer r = listener.results.poll();
            if (r != null && r != 1) {
                result = r;
                break;
            }
            Thread.sleep(20);
        }
        assertNotNull("the check never ended", result);
        return result;
    }
}
