/*
 * Closes video live through the channel session's videoLiveClose when run and logs the boolean
 * result. If the session is null, it logs that and makes no call.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class VideoLiveCloseTask implements Runnable {

    final MediaVideoImp mediaVideoImp;

    VideoLiveCloseTask(MediaVideoImp mediaVideoImp) {
        this.mediaVideoImp = mediaVideoImp;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean closeOK = mediaVideoImp.mChannelSession.videoLiveClose();
            YLog.info(this, "videoLiveClose result %b", closeOK);
        } else {
            YLog.info(this, "[call] MediaVideoImp.videoLiveClose mChannelSession is null");
        }
    }
}
