package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.duowan.xgame.module.DKeepMeRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskSchedulerTest {
    static class CountingTask implements Runnable {
        int runs;

        @Override
        public void run() {
            runs++;
        }
    }

    /**
     * As UpgradeLevelDialog shows its dialog a second later: the task waits out its delay on the
     * main thread and then runs once.
     */
    @Test
    public void delayedTaskRunsOnceAfterItsDelay() {
        CountingTask task = new CountingTask();
        TaskScheduler.getInstance().schedule(1, task, 1000);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, task.runs);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, task.runs);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, task.runs);
    }

    /**
     * As PushMsgCache flushes pushed messages: a message kept alive in the same millisecond as the
     * flush that ran just before it still gets a flush of its own.
     */
    @Test
    public void keepAliveInTheMillisecondOfARunRunsTheTaskAgain() {
        CountingTask flush = new CountingTask();
        DKeepMeRunnable keep = DKeepMeRunnable.getInstance();
        DKeepMeRunnable.KeepTask handle = keep.createTask(flush, 300L, 1, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
        keep.keepAlive(handle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, flush.runs);

        keep.keepAlive(handle);
        // as a push that came within the millisecond of that run, after it had drained the cache
        handle.lastKeepTime = handle.lastRunTime;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2, flush.runs);
    }

    /**
     * DownloadModule registers itself through its module key; GameManager finds it through the
     * service name as the DownloadController it asks for, with the state it registered.
     */
    @Test
    public void moduleRegisteredUnderItsKeyIsFoundThroughItsServiceName() {
        DownloadModule module = new DownloadModule();

        assertSame(module, AppServiceNames.download.getService(DownloadController.class));
        assertTrue(AppContext.downloadModule.get() instanceof DownloadState);
    }

    /**
     * As a game download that a former run left starts again: GameManager asks for the old
     * download's info before this run has observed any download, and gets none.
     */
    @Test
    public void infoAskedBeforeObservingIsNull() {
        DownloadModule module = new DownloadModule();

        assertNull(module.getInfo(5L));
        module.stopQuery();
    }
}
