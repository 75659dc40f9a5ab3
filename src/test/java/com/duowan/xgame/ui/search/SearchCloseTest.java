/*
 * Blocks queue 2 of TaskScheduler with a task waiting on a latch, then opens SearchActivity, types
 * a keyword, picks the group search and finishes the screen while that queue is still held. After
 * settling, the latch is released and a second task is posted to the same queue. The test passes
 * only if that task runs, showing that the queue still takes work.
 */
package com.duowan.xgame.ui.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.game.StoreSession;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TaskScheduler;

/**
 * Leaving the search screen before the worker queue binds its lists leaves that queue working.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCloseTest {
    private final StoreSession s = new StoreSession();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void closingBeforeTheListsBindKeepsTheWorkerQueue() throws Exception {
        s.start();
        final CountDownLatch hold = new CountDownLatch(1);
        // This task holds queue 2 until hold.countDown, so anything posted to that queue after it
        // waits until the latch opens.
        TaskScheduler.getInstance().post(2, () -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the worker thread still sees it.
                Thread.currentThread().interrupt();
            }
        });
        SearchActivity search = s.open(SearchActivity.class, new Bundle());
        ((EditText) search.findViewById(R.id.vstt_input)).setText("moon");
        search.findViewById(R.id.vstt_input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.as_select_group).performClick();
        // The screen finishes while the queue is still held by the waiting task.
        search.finish();
        s.app.settle(500);
        hold.countDown();
        final AtomicBoolean ran = new AtomicBoolean();
        // A task that runs after the release proves queue 2 survived the closed screen.
        TaskScheduler.getInstance().post(2, () -> ran.set(true));
        // ran::get is the Callable the wait polls.
        assertTrue(AppLauncher.waitUntil(ran::get, 30000));
    }
}
