/*
 * Forwards a service type value captured at construction to the channel session's onServiceType
 * when run, and logs instead when the session reference is null.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class ServiceTypeTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int type;

    ServiceTypeTask(MediaVideoImp mediaVideoImp, int type) {
        this.mediaVideoImp = mediaVideoImp;
        this.type = type;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.onServiceType(type);
        else
            YLog.info(this, "[call] MediaVideoImp.onServiceType mChannelSession is null");
    }
}
