/*
 * Android service that publishes its live instance through a volatile static field and calls
 * YService's tryAutoStart(true) on each start command; START_STICKY asks the system to restart it
 * if it is killed.
 */
package com.duowan.mobile.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that keeps the process alive while YService runs its models.
 */
public class ProxyService extends Service {
    private static volatile ProxyService sService;

    public static ProxyService getService() {
        return sService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        YService.getInstance().tryAutoStart(true);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cleared before teardown, so getService returns null once the service is gone.
        sService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
