/*
 * Hands the int wanIp captured at construction to the channel session's onProtoLinkConnected when
 * run. If no session is set, the call is skipped and a log line is written.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class ProtoLinkConnectedTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int wanIp;

    ProtoLinkConnectedTask(MediaVideoImp mediaVideoImp, int wanIp) {
        this.mediaVideoImp = mediaVideoImp;
        this.wanIp = wanIp;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.onProtoLinkConnected(wanIp);
        else
            YLog.info(this, "[call] MediaVideoImp.onProtoLinkConnected mChannelSession is null");
    }
}
