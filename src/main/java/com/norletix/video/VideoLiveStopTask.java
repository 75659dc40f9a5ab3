/*
 * Stops video live for the captured app id through the channel session's videoLiveStop and logs
 * the boolean result. If the session is null, it logs that and makes no call.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class VideoLiveStopTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int appId;

    VideoLiveStopTask(MediaVideoImp mediaVideoImp, int appId) {
        this.mediaVideoImp = mediaVideoImp;
        this.appId = appId;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean stopOK = mediaVideoImp.mChannelSession.videoLiveStop(appId);
            YLog.info(this, "videoLiveStop result %b", stopOK);
        } else {
            YLog.info(this, "[call] MediaVideoImp.videoLiveStop mChannelSession is null");
        }
    }
}
