/*
 * Relays a network state value captured at construction to the channel session's
 * onNetworkStateChange when run. With no session set it only logs, and the value is dropped.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class NetworkStateChangeTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int netState;

    NetworkStateChangeTask(MediaVideoImp mediaVideoImp, int netState) {
        this.mediaVideoImp = mediaVideoImp;
        this.netState = netState;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.onNetworkStateChange(netState);
        else
            YLog.info(this, "[call] MediaVideoImp.onNetworkStateChange mChannelSession is null");
    }
}
