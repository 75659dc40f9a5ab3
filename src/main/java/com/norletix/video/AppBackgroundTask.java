/*
 * Forwards an app background or foreground switch to the media interface, choosing the handler
 * from the flag captured at construction.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class AppBackgroundTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final boolean toBackground;

    AppBackgroundTask(MediaVideoImp mediaVideoImp, boolean toBackground) {
        this.mediaVideoImp = mediaVideoImp;
        this.toBackground = toBackground;
    }

    @Override
    public void run() {
        // Both references are required here: the interface handles the event, and the session
        // receives any UnsatisfiedLinkError. That error is reported under the onAppBackground tag
        // in either direction.
        if (mediaVideoImp.mMediaInterface != null && mediaVideoImp.mChannelSession != null) {
            try {
                if (toBackground) {
                    mediaVideoImp.mMediaInterface.handleAppBackgroundEvent();
                } else {
                    mediaVideoImp.mMediaInterface.handleAppForegroundEvent();
                }
            } catch (UnsatisfiedLinkError e) {
                mediaVideoImp.mChannelSession.onCatchError("MediaVideoImp.onAppBackground", e);
            }
        } else {
            YLog.info(this, "[call] MediaVideoImp.onAppBackground mMediaInterface is null");
        }
    }
}
