/*
 * Switches to a sub channel by passing the sub and parent ids captured at construction to the
 * channel session's switchSubChannel, then logs the boolean result.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class SwitchSubChannelTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int subSid;
    final int parentSid;

    /**
     * The sub id comes first and the parent id second, and switchSubChannel receives them in the
     * same order.
     */
    SwitchSubChannelTask(MediaVideoImp mediaVideoImp, int subSid, int parentSid) {
        this.mediaVideoImp = mediaVideoImp;
        this.subSid = subSid;
        this.parentSid = parentSid;
    }



    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean isOK = mediaVideoImp.mChannelSession.switchSubChannel(subSid, parentSid);
            YLog.debug(this, "channge subchannel result %b", isOK);
        } else {
            YLog.info(this, "[call] MediaVideoImp.channgeSubchannel mChannelSession is null");
        }
    }
}
