/*
 * Carries a code rate and an app id captured at construction. When run, it passes them to the
 * channel session's changeCodeRate, or only logs if no session is set.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class ChangeCodeRateTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int codeRate;
    final int appid;

    ChangeCodeRateTask(MediaVideoImp mediaVideoImp, int codeRate, int appid) {
        this.mediaVideoImp = mediaVideoImp;
        this.codeRate = codeRate;
        this.appid = appid;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.changeCodeRate(codeRate, appid);
        else
            YLog.info(this, "[call] MediaVideoImp.changeCodeRate mChannelSession is null");
    }
}
