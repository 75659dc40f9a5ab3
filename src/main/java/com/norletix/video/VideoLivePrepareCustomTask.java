/*
 * Prepares video live with explicit width, height, frame rate, bitrate and encode preset. It
 * passes these, along with the global YYApp.gContext, to the channel session's
 * videoLivePrepareCustom.
 */
package com.norletix.video;

import com.duowan.mobile.YYApp;
import com.duowan.mobile.utils.YLog;

class VideoLivePrepareCustomTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final int videoWidth;
    final int videoHeight;
    final int frameRate;
    final int bitrate;
    final int encodePreset;

    VideoLivePrepareCustomTask(MediaVideoImp mediaVideoImp, int videoWidth, int videoHeight, int frameRate, int bitrate, int encodePreset) {
        this.mediaVideoImp = mediaVideoImp;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.encodePreset = encodePreset;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            // The argument order differs from the constructor's: frame rate comes first, then
            // width, height, bitrate and preset. Reordering either list must keep this mapping.
            boolean prepareOK = mediaVideoImp.mChannelSession.videoLivePrepareCustom(YYApp.gContext, frameRate,
                    videoWidth, videoHeight, bitrate, encodePreset);
            YLog.debug(this, "videoLivePrepare result %b, quality Custom", prepareOK);
        } else {
            YLog.info(this, "[call] MediaVideoImp.videoLivePrepare mChannelSession is null");
        }
    }
}
