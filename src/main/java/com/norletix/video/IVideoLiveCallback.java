package com.norletix.video;

import com.duowan.mobile.mediaproxy.CameraClient;

/**
 * Callback for live video capture: ChannelSession hands it to the camera it opens, so it hears the
 * camera and preview states.
 */
public interface IVideoLiveCallback extends CameraClient.CameraStatusListener {
}
