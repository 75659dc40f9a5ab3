/*
 * Closes one video stream, identified by the group id and stream id captured at construction,
 * through the channel session's closeVideoStream. It logs the boolean result at debug level, or
 * logs that the session is null.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class StopVideoTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final long userGroupId;
    final long streamId;

    StopVideoTask(MediaVideoImp mediaVideoImp, long userGroupId, long streamId) {
        this.mediaVideoImp = mediaVideoImp;
        this.userGroupId = userGroupId;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean isOK = mediaVideoImp.mChannelSession.closeVideoStream(userGroupId, streamId);
            YLog.debug(this, "closeVideoStream result %b", isOK);
        } else {
            YLog.info(this, "[call] MediaVideoImp.stopVideo mChannelSession is null");
        }
    }
}
