package com.duowan.xgame.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Logger;

/**
 * Target of the repeating alarms that LocalServiceScheduler sets while a user is logged in; the
 * op of each alarm travels as the "LocalService_Op_Key" extra.
 */
public class LocalService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int op = intent == null ? 0 : intent.getIntExtra("LocalService_Op_Key", 0);
        Logger.info(this, "LocalService op " + op);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
