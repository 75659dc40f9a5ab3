package com.duowan.fw.root;

import android.app.Application;

import unnamed.EventCenter;

/**
 * The application base: makes the application context known before anything else starts.
 */
public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        EventCenter.context = this;
        EventCenter.appContext = this;
    }
}
