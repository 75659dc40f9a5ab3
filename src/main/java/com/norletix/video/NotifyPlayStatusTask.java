/*
 * Passes a group id, stream id and status, captured when the task is built, to the channel
 * session's notifyPlayStatus when run. If the session is null it logs and drops them.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class NotifyPlayStatusTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final long groupId;
    final long streamId;
    final int status;

    NotifyPlayStatusTask(MediaVideoImp mediaVideoImp, long groupId, long streamId, int status) {
        this.mediaVideoImp = mediaVideoImp;
        this.groupId = groupId;
        this.streamId = streamId;
        this.status = status;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            mediaVideoImp.mChannelSession.notifyPlayStatus(groupId, streamId, status);
        } else
            YLog.info(this, "[call] MediaVideoImp.notifyPlayStatus mChannelSession is null");
    }
}
