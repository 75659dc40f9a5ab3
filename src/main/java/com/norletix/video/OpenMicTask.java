/*
 * Opens the microphone through the channel session and posts the resulting mic state as a message
 * through the owning MediaVideoImp.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class OpenMicTask implements Runnable {

    final MediaVideoImp mediaVideoImp;

    OpenMicTask(MediaVideoImp mediaVideoImp) {
        this.mediaVideoImp = mediaVideoImp;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean isOk = mediaVideoImp.mChannelSession.openMicphone();
            YLog.debug(this, "openMicphone result %b", isOk);
            // Here success keeps the value at 1 and failure sets 2, the reverse of the mapping
            // used in CloseMicTask.
            int micSate = 1;
            if (!isOk) {
                micSate = 2;
            }
            mediaVideoImp.sendMessage(MediaVideoMsg.MsgType.onMicStateInfoNotify, new MediaVideoMsg.MicStateInfo(micSate));
        } else {
            YLog.info(this, "[call] MediaVideoImp.openMic mChannelSession is null");
        }
    }

}
