/*
 * Stops server-side video recording for the app id captured at construction, through the channel
 * session's stopVideoServerRecord when run. It logs instead when no session is set.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class StopVideoServerRecordTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int appId;

    StopVideoServerRecordTask(MediaVideoImp mediaVideoImp, int appId) {
        this.mediaVideoImp = mediaVideoImp;
        this.appId = appId;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.stopVideoServerRecord(appId);
        else
            YLog.info(this, "[call] MediaVideoImp.stopVideoServerRecord mChannelSession is null");
    }
}
