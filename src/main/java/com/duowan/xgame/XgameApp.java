/*
 * Sets up the application process: MultiDex is installed as soon as the base context is attached.
 * On creation, unless ScreenUtils reports that setup should be skipped, the app runs the base
 * setup, AppInitializer and registers a LowMemoryCacheClearer as a component callback, logging how
 * long this took.
 */
package com.duowan.xgame;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.duowan.fw.root.BaseApp;

import unnamed.AppInitializer;
import unnamed.Logger;
import unnamed.LowMemoryCacheClearer;
import unnamed.ScreenUtils;

public class XgameApp extends BaseApp {

	@Override
	public void onCreate() {
		// When skipping, even super.onCreate() is not called, so BaseApp setup is bypassed too.
		if (!ScreenUtils.shouldSkipInit(this)) {
			super.onCreate();
			initApp();
		}
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs here, before onCreate, so classes in secondary dex files can load during
		// initialization.
		MultiDex.install(this);
	}

	private void initApp() {
		long x = System.currentTimeMillis();
		Logger.log(this, "init app start");
		AppInitializer.initialize(this);
		registerCallbacks();
		Logger.log(this, "init app end time : " + (System.currentTimeMillis() - x));
	}
	
	private void registerCallbacks() {
		registerComponentCallbacks(new LowMemoryCacheClearer(this));
	}
	
}
