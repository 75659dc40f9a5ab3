package com.duowan.xgame.module.datacenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AppContext;
import unnamed.AppServiceNames;
import unnamed.BaseModule;
import unnamed.DataCenterManager;
import unnamed.EventBus;
import unnamed.GroupListModel;

/**
 * Starts the data center as the app's start does, and switches users as UserModule's
 * E_UserChange_Before does.
 */
abstract class DataCenterTestBase {
	DataCenterManager center;

	@Before
	public void startDataCenter() {
		Application app = RuntimeEnvironment.getApplication();
		BaseModule.application = app;
		BaseModule.appContext = app;
		BaseModule.context = app;
		AppServiceNames.push.register(new GroupListModel() {
			@Override
			public void beginBlock() {
			}

			@Override
			public void endBlock() {
			}
		});
		center = startApp();
	}

	/**
	 * A data center as a new start of the app builds it, with its own caches.
	 */
	static DataCenterManager startApp() {
		DataCenterManager center = new DataCenterManager();
		AppContext.dataCenterManager.register(center);
		return center;
	}

	static void login(DataCenterManager center, long previousUid, long uid) throws InterruptedException {
		center.onUserChangeBefore(EventBus.EventMessage.create(null, "E_UserChange_Before", previousUid, uid));
		flush();
	}

	/**
	 * Waits until the database thread has run what was posted to it, then runs the main thread.
	 */
	static void flush() throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		JDb.post(new Runnable() {
			@Override
			public void run() {
				done.countDown();
			}
		});
		assertTrue(done.await(10, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
