/*
 * Shuts down the media interface, then clears both the session and interface references, so later
 * null-checking tasks find them null and log instead of calling.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class UninitializeTask implements Runnable {

    final MediaVideoImp mediaVideoImp;

    UninitializeTask(MediaVideoImp mediaVideoImp) {
        this.mediaVideoImp = mediaVideoImp;
    }

    @Override
    public void run() {
        YLog.info(this, "[call] MediaInterface to uninitialize");
        mediaVideoImp.mMediaInterface.uninitialize();
        mediaVideoImp.mChannelSession = null;
        mediaVideoImp.mMediaInterface = null;
    }
}
