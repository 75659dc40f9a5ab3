/*
 * Closes the microphone through the channel session and reports the outcome as a mic state message
 * sent through the owning MediaVideoImp.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class CloseMicTask implements Runnable {

    final MediaVideoImp mediaVideoImp;

    CloseMicTask(MediaVideoImp mediaVideoImp) {
        this.mediaVideoImp = mediaVideoImp;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean closeResult = mediaVideoImp.mChannelSession.closeMicphone();
            YLog.debug(this, "closeMicphone result %b", closeResult);
            // Starts at 1 and becomes 2 only when closeMicphone returned true, so a false result
            // still sends 1.
            int micSate = 1;
            if (closeResult) {
                micSate = 2;
            }
            mediaVideoImp.sendMessage(MediaVideoMsg.MsgType.onMicStateInfoNotify, new MediaVideoMsg.MicStateInfo(micSate));
        } else {
            YLog.info(this, "[call] MediaVideoImp.closeMic mChannelSession is null");
        }
    }
}
