/*
 * Tracks the last known connectivity and, when a broadcast shows it changed, sets the login
 * controller's logging-in flag to the new state.
 */
package com.duowan.xgame.module.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.duowan.fw.util.JNetworkUtil;

import unnamed.AppServiceNames;
import unnamed.LoginController;

public class NetStateBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set from the network state when the receiver is created, so the first broadcast counts as a
     * change only if the state differs from that.
     */
    private boolean connected = JNetworkUtil.isNetworkConnected();

    @Override
    public void onReceive(Context context, Intent intent) {
        final boolean nowConnected = JNetworkUtil.isNetworkConnected();
        // 只在网络状态变化时通知
        if (connected != nowConnected) {
            connected = nowConnected;
            AppServiceNames.login.get(LoginController.class).setLoggingIn(nowConnected);
        }
    }
}
