/*
 * A single, eagerly created pool of two worker threads runs tasks handed to addTask. Tasks beyond
 * two wait in the fixed pool's unbounded queue until a worker is free.
 */
package com.bratevik.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Worker threads for jobs the native modules hand to Java, such as their HTTP requests.
 */
public class ProtoThreadPool {
	private static final ProtoThreadPool sInstance = new ProtoThreadPool();

	private final ExecutorService mExecutor = Executors.newFixedThreadPool(2, new ThreadFactory() {
		private final AtomicInteger mCount = new AtomicInteger();

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "ProtoThreadPool-" + mCount.incrementAndGet());
			// Daemon threads do not keep the process alive when it exits.
			t.setDaemon(true);
			return t;
		}
	});

	public static ProtoThreadPool getInstance() {
		return sInstance;
	}

	public void addTask(Runnable task) {
		mExecutor.execute(task);
	}
}
