/*
 * Captures the seven FLV parameters at construction and passes them unchanged, in constructor
 * order, to the channel session's setFlvParam when run.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class SetFlvParamTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int appId;
    final int uid;
    final int publishId;
    final int flvId;
    /**
     * Stored as given and handed on with no check for null or format.
     */
    final String url;
    final int codeRate;
    final int proxyType;

    SetFlvParamTask(MediaVideoImp mediaVideoImp, int appId, int uid, int publishId, int flvId,
                    String url, int codeRate, int proxyType) {
        this.mediaVideoImp = mediaVideoImp;
        this.appId = appId;
        this.uid = uid;
        this.publishId = publishId;
        this.flvId = flvId;
        this.url = url;
        this.codeRate = codeRate;
        this.proxyType = proxyType;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            // The boolean result is only logged, so a failed setFlvParam is neither retried nor
            // reported onward; a null session likewise just logs.
            boolean setOK = mediaVideoImp.mChannelSession.setFlvParam(appId, uid, publishId, flvId, url, codeRate, proxyType);
            YLog.info(this, "setFlvParam result %b", setOK);
        } else {
            YLog.info(this, "[call] MediaVideoImp.setFlvParam mChannelSession is null");
        }
    }
}
