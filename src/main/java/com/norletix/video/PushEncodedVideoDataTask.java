/*
 * Pushes one captured FrameNode into the channel session when run. Unlike its sibling tasks, it
 * drops the frame without logging if the session is null.
 */
package com.norletix.video;

class PushEncodedVideoDataTask implements Runnable {

    final MediaVideoImp mediaVideoImp;
    final FrameNode node;

    PushEncodedVideoDataTask(MediaVideoImp mediaVideoImp, FrameNode node) {
        this.mediaVideoImp = mediaVideoImp;
        this.node = node;
    }

    @Override
    public void run() {
        if (mediaVideoImp.mChannelSession != null) {
            mediaVideoImp.mChannelSession.pushEncodedVideoData(node);
        }
    }
}
