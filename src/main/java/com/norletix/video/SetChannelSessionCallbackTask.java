/*
 * Registers a callback object on the channel session when run, so the registration only takes
 * effect if a session exists at that moment. Otherwise the attempt is logged and the callback is
 * not registered.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class SetChannelSessionCallbackTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    /**
     * Held as given; the task passes it on without checking it for null.
     */
    final IChannelSessionCallback channelSessionCallback;

    SetChannelSessionCallbackTask(MediaVideoImp mediaVideoImp, IChannelSessionCallback channelSessionCallback) {
        this.mediaVideoImp = mediaVideoImp;
        this.channelSessionCallback = channelSessionCallback;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            mediaVideoImp.mChannelSession.setChannelSessionCallback(channelSessionCallback);
        } else
            YLog.info(this, "[call] MediaVideoImp.setChannelSessionCallback mChannelSession is null");
    }
}
