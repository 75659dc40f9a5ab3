/*
 * Keeps a singleton registry of repeating tasks, each stored under a unique increasing key.
 * createTask registers a task, and keepAlive stamps lastKeepTime and, if nothing is pending, posts
 * the task's callback on TaskScheduler under its token after its interval. runAndReschedule runs
 * the Runnable and posts the callback again while the task is active; pauseTask cancels the
 * pending post, and removeTask deactivates and unregisters. The registry lock guards the map and
 * key counter, while each task's own lock guards its scheduled flag.
 */
package com.duowan.xgame.module;

import android.support.v4.util.LongSparseArray;

import unnamed.KeepMeRemoveTask;
import unnamed.KeepMeTask;
import unnamed.TaskScheduler;

public class DKeepMeRunnable {
	static final DKeepMeRunnable sInstance = new DKeepMeRunnable();
	public static DKeepMeRunnable getInstance() {
		return sInstance;
	}
	 
	final byte[] lock = new byte[0];
	LongSparseArray<KeepTask> tasks = new LongSparseArray<>();
	long nextKey = 0;
	
	public enum KeepMode {
		KeepMode_RightNow,
		KeepMode_CacheIt,
	}
	
	public class KeepTask {
		public Runnable task;
		public long interval;
		public volatile long lastRunTime;
		public volatile long lastKeepTime;
		public volatile boolean active;
		public int token;
		public long key;
		public KeepMode mode;
		public volatile long elapsed;
		public volatile boolean scheduled;
		final public byte[] lock = new byte[0];
		
		public Runnable callback;
		
	}
	
	public KeepTask createTask(Runnable task, long interval, int token, KeepMode mode) {
		KeepTask keepTask = new KeepTask();
		keepTask.task= task;
		keepTask.interval = interval;
		keepTask.active = true;
		keepTask.token = token;
		keepTask.mode = mode;
		keepTask.elapsed = 0;
		keepTask.scheduled = false;
		keepTask.callback = new KeepMeTask(this, keepTask);
		synchronized (lock) {
			// Keys start at 0 and are taken under the lock, so concurrent creators never share a
			// key.
			keepTask.key = nextKey++;
			tasks.put(keepTask.key, keepTask);
		}
		return keepTask;
	}
	
	public void removeTask(KeepTask keepTask) {
		synchronized (lock) {
			if (keepTask != null) {
				// A callback already posted may still fire, but runTask then skips the Runnable
				// and runAndReschedule does not repost it.
				keepTask.active = false;
				tasks.remove(keepTask.key);
			}
		}
	}
	
	public void pauseTask(KeepTask keepTask) {
		if (keepTask != null) {
			synchronized (keepTask.lock) {
				// Resetting scheduled lets the next keepAlive post the callback again.
				if (keepTask.scheduled) {
					TaskScheduler.getInstance().removeCallbacks(keepTask.token, keepTask.callback, null);
					keepTask.scheduled = false;
				}
			}
		}
	}
	
	public void keepAlive(KeepTask keepTask) {
		if (keepTask != null) {
			synchronized (keepTask.lock) {
				keepTask.lastKeepTime = System.currentTimeMillis();
				if (!keepTask.scheduled) {
					scheduleTask(keepTask);
				}
			}
		}
	}
	
	void scheduleTask(KeepTask keepTask) {
		// In RightNow mode a KeepMeRemoveTask is also posted at once, ahead of the delayed
		// callback.
		if (keepTask.mode == KeepMode.KeepMode_RightNow) {
			KeepMeRemoveTask removeTask = new KeepMeRemoveTask(this, keepTask);
			TaskScheduler.getInstance().post(keepTask.token, removeTask);
		}
		keepTask.scheduled = true;
		// Removing first leaves only one pending post of this callback under the token.
		TaskScheduler.getInstance().removeCallbacks(keepTask.token, keepTask.callback, null);
		TaskScheduler.getInstance().postDelayed(keepTask.token, keepTask.callback, keepTask.interval);
	}
	
	public void runTask(KeepTask keepTask) {
		keepTask.lastRunTime = System.currentTimeMillis();
		if (keepTask.active) {
			keepTask.task.run();
		}
	}
	
	public void runAndReschedule(KeepTask keepTask) {
		runTask(keepTask);
		// The scheduled flag stays true, so keepAlive will not add a second post while this chain
		// continues.
		if (keepTask.active) {
			TaskScheduler.getInstance().removeCallbacks(keepTask.token, keepTask.callback, null);
			TaskScheduler.getInstance().postDelayed(keepTask.token, keepTask.callback, keepTask.interval);
		}
	}
}
