/*
 * Stops encoded video live for the captured app id through the channel session, logging the app id
 * first. If the session is null, it logs that and does nothing else.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class StopEncodedVideoLiveTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int appid;

    StopEncodedVideoLiveTask(MediaVideoImp mediaVideoImp, int appid) {
        this.mediaVideoImp = mediaVideoImp;
        this.appid = appid;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            YLog.info(this, "[call] MediaVideoImp.stopEncodedVideoLive %d", appid);
            mediaVideoImp.mChannelSession.encodedVideoLiveStop(appid);
        } else {
            YLog.info(this, "[call] MediaVideoImp.stopEncodedVideoLive mChannelSession is null");
        }
    }
}
