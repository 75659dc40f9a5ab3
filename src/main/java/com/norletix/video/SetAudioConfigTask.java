/*
 * Applies one audio key and value pair, captured at construction, through the channel session's
 * setAudioConfig when run. If the session is null, the pair is dropped after a log line.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class SetAudioConfigTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int configKey;
    final int configVal;

    SetAudioConfigTask(MediaVideoImp mediaVideoImp, int configKey, int configVal) {
        this.mediaVideoImp = mediaVideoImp;
        this.configKey = configKey;
        this.configVal = configVal;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.setAudioConfig(configKey, configVal);
        else
            YLog.info(this, "[call] MediaVideoImp.setAudioConfig mChannelSession is null");
    }
}
