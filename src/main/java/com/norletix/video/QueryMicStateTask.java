/*
 * Reads whether the microphone is open from the channel session and posts the answer as a mic
 * state message through MediaVideoImp.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class QueryMicStateTask implements Runnable {

    final MediaVideoImp mediaVideoImp;

    QueryMicStateTask(MediaVideoImp mediaVideoImp) {
        this.mediaVideoImp = mediaVideoImp;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            boolean isOpen = mediaVideoImp.mChannelSession.isMicphoneOpened();
            // Sends 2 when isMicphoneOpened returns true and 1 otherwise; nothing is sent when the
            // session is null.
            int micSate = 1;
            if (isOpen)
                micSate = 2;
            mediaVideoImp.sendMessage(MediaVideoMsg.MsgType.onMicStateInfoNotify, new MediaVideoMsg.MicStateInfo(micSate));
        } else {
            YLog.info(this, "[call] MediaVideoImp.queryMicState mChannelSession is null");
        }
    }
}
