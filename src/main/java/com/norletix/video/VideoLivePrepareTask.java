/*
 * Prepares video live at a quality level by passing YYApp.gContext and the quality value captured
 * at construction to the channel session's videoLivePrepare. It logs the result with the quality,
 * or logs that the session is null.
 */
package com.norletix.video;

import com.duowan.mobile.YYApp;
import com.duowan.mobile.utils.YLog;

class VideoLivePrepareTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int liveQuality;

    VideoLivePrepareTask(MediaVideoImp mediaVideoImp, int liveQuality) {
        this.mediaVideoImp = mediaVideoImp;
        this.liveQuality = liveQuality;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean prepareOK = mediaVideoImp.mChannelSession.videoLivePrepare(YYApp.gContext, liveQuality);
            YLog.debug(this, "videoLivePrepare result %b, quality %d", prepareOK, liveQuality);
        } else {
            YLog.info(this, "[call] MediaVideoImp.videoLivePrepare mChannelSession is null");
        }
    }
}
