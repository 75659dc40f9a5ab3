/*
 * Maps integer thread ids to Handlers in one SparseArray guarded by its own lock. Id 1 uses the
 * main looper, and any other id gets a HandlerThread, made by createThread ahead of time or by
 * handler on first use. Every posting method resolves the Handler for the id and posts to it, so
 * tasks on one id run one after another. init creates the main and working handlers early.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on numbered threads: 1 is the main thread, every other id is a looper thread of its
 * own, started on first use or by createThread. allocThreadId hands out ids above the fixed ones.
 */
public class TaskScheduler {
    private static final int MAIN = 1;
    private static final int WORKING = 2;

    /**
     * Starts at 16 so allocated ids stay clear of MAIN and WORKING.
     */
    private static final AtomicInteger nextThreadId = new AtomicInteger(16);
    private static final TaskScheduler instance = new TaskScheduler();

    private final SparseArray<Handler> handlers = new SparseArray<Handler>();

    protected TaskScheduler() {
    }

    public static void init() {
        instance.handler(MAIN);
        instance.handler(WORKING);
    }

    public static TaskScheduler getInstance() {
        return instance;
    }

    public static TaskScheduler instance() {
        return instance;
    }

    public static TaskScheduler get() {
        return instance;
    }

    public static int allocThreadId() {
        return nextThreadId.getAndIncrement();
    }

    public void createThread(int threadId, String name) {
        // Checking and putting under the lock means two callers with the same id start only one
        // thread. A later call for an existing id keeps the first thread and ignores the new name.
        synchronized (handlers) {
            if (handlers.get(threadId) == null) {
                HandlerThread thread = new HandlerThread(name);
                // getLooper waits until the started thread has prepared its looper, so the Handler
                // is bound to a live looper.
                thread.start();
                handlers.put(threadId, new Handler(thread.getLooper()));
            }
        }
    }

    private Handler handler(int threadId) {
        synchronized (handlers) {
            Handler handler = handlers.get(threadId);
            if (handler == null) {
                if (threadId == MAIN) {
                    handler = new Handler(Looper.getMainLooper());
                    handlers.put(threadId, handler);
                } else {
                    // createThread takes the same lock again, which Java's reentrant monitors
                    // allow. Default names look like "TaskScheduler-5".
                    createThread(threadId, "TaskScheduler-" + threadId);
                    handler = handlers.get(threadId);
                }
            }
            return handler;
        }
    }

    public boolean post(int threadId, Runnable task) {
        return handler(threadId).post(task);
    }

    public boolean post(int threadId, Runnable task, long delayMillis) {
        return postDelayed(threadId, task, delayMillis);
    }

    public boolean postDelayed(int threadId, Runnable task, long delayMillis) {
        return handler(threadId).postDelayed(task, delayMillis);
    }

    public void removeCallbacks(int threadId, Runnable task, Object token) {
        // With a null token, Handler removes every pending run of the task.
        handler(threadId).removeCallbacks(task, token);
    }

    public boolean schedule(int threadId, Runnable task) {
        return post(threadId, task);
    }

    public boolean schedule(int threadId, Runnable task, long delayMillis) {
        return postDelayed(threadId, task, delayMillis);
    }

    /**
     * Takes back a task that was scheduled and has not run yet; a null token takes back every
     * pending run of it.
     */
    public void schedule(int threadId, Runnable task, Object token) {
        removeCallbacks(threadId, task, token);
    }

    public boolean dispatch(int threadId, Runnable task) {
        return post(threadId, task);
    }

    public boolean execute(int threadId, Runnable task) {
        return post(threadId, task);
    }

    public boolean register(int threadId, Runnable task) {
        return post(threadId, task);
    }
}
