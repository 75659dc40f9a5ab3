/*
 * Starts encoded video live for an app id and encode type through the channel session, logging
 * both values before the call.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class StartEncodedVideoLiveTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int appid;
    final int encodeType;

    StartEncodedVideoLiveTask(MediaVideoImp mediaVideoImp, int appid, int encodeType) {
        this.mediaVideoImp = mediaVideoImp;
        this.appid = appid;
        this.encodeType = encodeType;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            YLog.info(this, "[call] MediaVideoImp.startEncodedVideoLive %d, %d", appid, encodeType);
            // The third argument is fixed at 2 and does not depend on anything the caller passes
            // in.
            mediaVideoImp.mChannelSession.encodedVideoLiveStart(appid, encodeType, 2);
        } else {
            YLog.info(this, "[call] MediaVideoImp.startEncodedVideoLive mChannelSession is null");
        }
    }
}
