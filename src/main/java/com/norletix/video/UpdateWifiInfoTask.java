/*
 * Reports the current Wi-Fi signal strength (RSSI) to the channel session, then reschedules itself
 * through submitDelayTask with a delay of 5000, forming a repeating poll.
 */
package com.norletix.video;

import android.net.wifi.WifiInfo;

import com.duowan.mobile.utils.YLog;

class UpdateWifiInfoTask implements Runnable {

    final MediaVideoImp mediaVideoImp;

    UpdateWifiInfoTask(MediaVideoImp mediaVideoImp) {
        this.mediaVideoImp = mediaVideoImp;
    }

    @Override
    public void run() {
        final WifiInfo wifiInfo = mediaVideoImp.getWifiInfo();
        // The loop ends once getWifiInfo returns null. A null session only skips the report and
        // the task still reschedules.
        if (wifiInfo != null) {
            if (mediaVideoImp.mChannelSession != null)
                mediaVideoImp.mChannelSession.updateWifiInfo(wifiInfo.getRssi());
            else
                YLog.info(this, "[call] mUpdateWifiInfoTask mChannelSession is null");

            mediaVideoImp.submitDelayTask(this, 5000);
        }
    }
}
