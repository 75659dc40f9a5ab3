/*
 * Applies one video configuration key and value for a given app id through the channel session's
 * setVideoConfig when run. When the session is null, a log line replaces the call.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class SetVideoConfigTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int appId;
    final int configKey;
    final int configVal;

    SetVideoConfigTask(MediaVideoImp mediaVideoImp, int appId, int configKey, int configVal) {
        this.mediaVideoImp = mediaVideoImp;
        this.appId = appId;
        this.configKey = configKey;
        this.configVal = configVal;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.setVideoConfig(appId, configKey, configVal);
        else
            YLog.info(this, "[call] MediaVideoImp.setVideoConfig mChannelSession is null");
    }
}
