/*
 * Switches the camera through the channel session using the value captured at construction, or
 * logs when the session is null.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class SwitchCameraTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int cameraType;

    /**
     * The cameraId argument is stored as cameraType and passed on unchanged.
     */
    SwitchCameraTask(MediaVideoImp mediaVideoImp, int cameraId) {
        this.mediaVideoImp = mediaVideoImp;
        this.cameraType = cameraId;
    }


    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null)
            mediaVideoImp.mChannelSession.switchCamera(cameraType);
        else
            YLog.info(this, "[call] MediaVideoImp.switchCamera mChannelSession is null");
    }

}
