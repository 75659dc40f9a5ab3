/*
 * Applies a common configuration key and value, captured when the task is built, through the
 * channel session's setCommonConfig when run. When the session is null it logs and drops them.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class SetCommonConfigTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int configKey;
    final int configVal;

    SetCommonConfigTask(MediaVideoImp mediaVideoImp, int configKey, int configVal) {
        this.mediaVideoImp = mediaVideoImp;
        this.configKey = configKey;
        this.configVal = configVal;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.setCommonConfig(configKey, configVal);
        else
            YLog.info(this, "[call] MediaVideoImp.setCommonConfig mChannelSession is null");
    }
}
