/*
 * Opens one video stream through the channel session's openVideoStream and logs the stream id
 * together with the boolean result.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class StartVideoTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final long streamId;
    final long userGroupId;

    /**
     * Takes the group id before the stream id, the reverse of the field order, and passes them on
     * in that group-then-stream order.
     */
    StartVideoTask(MediaVideoImp mediaVideoImp, long userGroupId, long streamId) {
        this.mediaVideoImp = mediaVideoImp;
        this.userGroupId = userGroupId;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean isOK = mediaVideoImp.mChannelSession.openVideoStream(userGroupId, streamId);
            YLog.debug(this, "startVideo streamid: %d result %b", streamId, isOK);
        } else {
            YLog.info(this, "[call] MediaVideoImp.startVideo mChannelSession is null");
        }
    }

}
