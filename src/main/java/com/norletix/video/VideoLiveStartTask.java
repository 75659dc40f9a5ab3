/*
 * Starts video live for the captured app id through the channel session's videoLiveStart and logs
 * the result together with the app id. If no session is set, it only logs that.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class VideoLiveStartTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int appId;

    VideoLiveStartTask(MediaVideoImp mediaVideoImp, int appId) {
        this.mediaVideoImp = mediaVideoImp;
        this.appId = appId;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean startOK = mediaVideoImp.mChannelSession.videoLiveStart(appId);
            YLog.info(this, "MediaVideoImp.videoLiveStart result %b, app %d", startOK, appId);
        } else {
            YLog.info(this, "[call] MediaVideoImp.videoLiveStart mChannelSession is null");
        }
    }
}
