/*
 * Starts server-side video recording for an app id and program id string captured at construction.
 * When run it calls the channel session's startVideoServerRecord, or only logs when the session is
 * null.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class StartVideoServerRecordTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int appId;
    final String programId;

    StartVideoServerRecordTask(MediaVideoImp mediaVideoImp, int appId, String programId) {
        this.mediaVideoImp = mediaVideoImp;
        this.appId = appId;
        this.programId = programId;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.startVideoServerRecord(appId, programId);
        else
            YLog.info(this, "[call] MediaVideoImp.startVideoServerRecord mChannelSession is null");
    }
}
