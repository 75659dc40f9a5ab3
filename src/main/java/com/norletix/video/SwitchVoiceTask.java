/*
 * Turns channel voice on or off through the channel session's switchChannelVoice, using the flag
 * captured at construction. It logs the boolean result, or logs that the session is null.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class SwitchVoiceTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final boolean enable;

    SwitchVoiceTask(MediaVideoImp mediaVideoImp, boolean enable) {
        this.mediaVideoImp = mediaVideoImp;
        this.enable = enable;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean isOK = mediaVideoImp.mChannelSession.switchChannelVoice(enable);
            YLog.debug(this, "switch channel voice result %b", isOK);
        } else {
            YLog.info(this, "[call] MediaVideoImp.switchVoice mChannelSession is null");
        }
    }
}
