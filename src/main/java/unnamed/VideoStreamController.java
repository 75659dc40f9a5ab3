/*
 * Drives playback of a live-room video stream through the media SDK. A main-thread message handler
 * forwards SDK messages. For the current room in state 2, stream state changes start or stop the
 * video, and decoder info creates and links a video view. One shared YVideoViewLayout belongs to
 * whichever stream currentStreamId names (0 meaning none), and updateVisibility shows it only
 * while a stream owns it. onExit leaves the SDK session, stops the subscription and unregisters
 * the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.duowan.mobile.mediaproxy.YSpVideoView;
import com.duowan.mobile.mediaproxy.YVideoViewLayout;
import com.duowan.xgame.module.app.YYSdkUtils;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;
import com.norletix.video.MediaVideoMsg;
import com.bratevik.outlet.IMediaVideo;

public class VideoStreamController {

    /**
     * Runs on the main looper, so messages reach the controller on the UI thread, tagged with the
     * stream id the handler was created for.
     */
    static class VideoMsgHandler extends Handler {
        public VideoStreamController controller;
        public long streamId;
        public VideoMsgHandler(VideoStreamController controller, long streamId) {
            super(Looper.getMainLooper());
            this.controller = controller;
            this.streamId = streamId;
        }

        @Override
        public void handleMessage(Message msg) {
            if(controller != null)
                controller.onMessage(streamId, msg);
        }

        /**
         * After detach, any messages still queued are dropped instead of reaching a torn-down
         * controller.
         */
        public void detach() {
            controller = null;
        }

    }

    private IMediaVideo mediaVideo = null;
    private MediaVideoMsg.VideoStreamInfo streamInfo;
    private VideoMsgHandler msgHandler;
    private long currentStreamId;
    /**
     * Taken once from LiveRoomVideoView; once it is null, updateVisibility and getLayoutForStream
     * do nothing.
     */
    private YVideoViewLayout videoLayout = LiveRoomVideoView.currentVideoPlayLayout();

    public VideoStreamController(long streamId) {
        mediaVideo = YYSdkUtils.sInstance.getMediaVideo();
        attachHandler(streamId);
        mediaVideo.switchVoice(true);
    }

    /**
     * Order matters: reset and detachHandler both use mediaVideo and the layout, so those fields
     * are nulled last. The handler is removed only if it was attached for this same streamId.
     */
    public void onExit(long streamId) {
        mediaVideo.leave();
        reset();
        detachHandler(streamId);
        videoLayout = null;
        mediaVideo = null;
    }

    /**
     * Any previous handler is unregistered and detached first, so only one handler feeds this
     * controller.
     */
    private void attachHandler(long streamId) {
        if(msgHandler != null){
            mediaVideo.removeMsgHandler(msgHandler);
            msgHandler.detach();
            msgHandler = null;
        }

        msgHandler = new VideoMsgHandler(this, streamId);
        mediaVideo.addMsgHandler(msgHandler);
    }

    private void detachHandler(long streamId) {
        // A different streamId leaves the current handler registered.
        if (msgHandler != null && msgHandler.streamId == streamId) {
            mediaVideo.removeMsgHandler(msgHandler);
            msgHandler.detach();
            msgHandler = null;
        }
    }

    public void reset() {
        stopSubscribeVideo();
        streamInfo = null;
    }

    public void updateVisibility() {
        if(videoLayout == null)
            return;

        if(currentStreamId != 0)
            videoLayout.setVisibility(View.VISIBLE);
        else
            videoLayout.setVisibility(View.GONE);
    }

    public void stopSubscribeVideo() {
        synchronized(this) {
            // With no started stream, nothing is sent to the SDK, but visibility is still
            // refreshed.
            if (streamInfo != null){
                try {
                    long streamId = streamInfo.streamId;
                    long mediaProxyId = streamInfo.userGroupId;
                    // This lookup can claim a free layout for the stream, setting currentStreamId;
                    // the check below then sets it back to 0.
                    YSpVideoView vv = findVideoView(streamId);
                    if (vv != null){
                        // 请求停止
                        mediaVideo.stopVideo(mediaProxyId, streamId);
                        vv.unLinkFromStream(mediaProxyId, streamId);
                        mediaVideo.removeSpVideoView(vv);
                        vv.setVisibility(View.GONE);
                        vv.release();
                    }

                    if(streamId == currentStreamId)
                        currentStreamId = 0;
                } catch (Exception e) {
                    // Exceptions from the SDK or view calls are only logged. reset still clears
                    // streamInfo afterwards.
                    AppLog.error(this, "stopSubscribeVideo failed : " + e);
                }
            }

            updateVisibility();
        }

    }

    /**
     * Clears streamInfo only if it describes streamId, so stopping another stream keeps the
     * current info.
     */
    private void clearIfStream(Long streamId) {
        if(streamInfo == null || streamInfo.streamId != streamId)
            return;

        streamInfo = null;
    }

    /**
     * The room's current mute flag goes to switchVoice before the flag is inverted: with mute
     * true, switchVoice(true) runs and mute becomes false.
     */
    public void toggleVoice(long streamId) {
        LiveRoomModel.LiveRoom liveRoom = LiveRoomModel.LiveRoom.get(streamId);
        mediaVideo.switchVoice(liveRoom.mute);
        liveRoom.setValue("mute", !liveRoom.mute);
    }

    private YSpVideoView findVideoView(long streamId) {
        YVideoViewLayout layout = getLayoutForStream(streamId);
        return layout != null ? layout.getExistingView() : null;
    }

    // Binds the first stream asked for to the layout; other streams get no layout
    private YVideoViewLayout getLayoutForStream(long streamId) {
        if(videoLayout == null)
            return null;

        // Example: with currentStreamId 0, a call for stream 7 claims the layout. A later call for
        // stream 9 gets null until 7 is stopped and the id returns to 0.
        if(streamId == currentStreamId) {
            return videoLayout;
        } else if(currentStreamId == 0) {
            currentStreamId = streamId;
            return videoLayout;
        }

        return null;
    }

    private LiveRoomModel.LiveRoom getCurrentLiveRoom() {
        return ModuleKeys.liveService.getModel(LiveRoomModel.class).currentLiveRoom;
    }

    private void onStreamStateChanged(long streamId, MediaVideoMsg.VideoStreamInfo channelInfo) {
        // States other than 1 and 3 are ignored.
        switch (channelInfo.state) {
            case 1: {
                // stream started
                startStream(channelInfo);
                break;
            }
            case 3: {
                // stream stopped
                stopStream(channelInfo);
                break;
            }
        }
    }

    public void onMessage(long streamId, Message msg) {
        LiveRoomModel.LiveRoom currentLiveRoom = getCurrentLiveRoom();
        // Messages are dropped unless the current room's roomId equals the handler's stream id and
        // the room's state is 2.
        if (currentLiveRoom.roomId != streamId || currentLiveRoom.state != 2)
            return;

        // Codes 102 and 118 are handled by casting obj to VideoStreamInfo and VideoDecoderInfo
        // respectively; other codes are ignored.
        switch (msg.what) {
            case 102: {
                onStreamStateChanged(streamId, (MediaVideoMsg.VideoStreamInfo) msg.obj);
                break;
            }
            case 118: {
                onDecoderInfo(streamId, (MediaVideoMsg.VideoDecoderInfo) msg.obj);
                break;
            }
        }
    }

    private void startStream(MediaVideoMsg.VideoStreamInfo channelInfo) {
        // Remembers the stream so stopSubscribeVideo and clearIfStream can find it. The view
        // itself is created only when decoder info arrives.
        streamInfo = channelInfo;
        mediaVideo.startVideo(channelInfo.userGroupId, channelInfo.streamId);

        // Listeners on EventCenter receive the stream info under this event name.
        EventCenter.instance.post("E_LiveRoomOnVideoSizeChanged", channelInfo);
    }

    private void stopStream(MediaVideoMsg.VideoStreamInfo channelInfo) {
        long mediaId = channelInfo.userGroupId;
        long streamId = channelInfo.streamId;

        // The lookup claims the layout if no stream owns it, but currentStreamId is reset below
        // only when a view was found.
        YSpVideoView vv = findVideoView(channelInfo.streamId);
        if(vv != null) {
            vv.unLinkFromStream(mediaId, streamId);
            vv.setVisibility(View.GONE);
            mediaVideo.removeSpVideoView(vv);
            vv.release();

            if(streamId == currentStreamId)
                currentStreamId = 0;
        }

        clearIfStream(streamId);
        updateVisibility();
    }

    private void onDecoderInfo(long streamId, MediaVideoMsg.VideoDecoderInfo decoderInfo) {
        long mediaId = decoderInfo.userGroupId;
        long clientId = decoderInfo.streamId;
        // Decoder info is used only for the stream that owns, or can claim, the shared layout.
        YVideoViewLayout vvLayout = getLayoutForStream(clientId);
        if (vvLayout == null)
            return;

        int mediaType = decoderInfo.type;
        // Replaces the layout's view with a new one for the decoder's media type. The new view is
        // then registered with the SDK and linked to the decoder's userGroupId and streamId.
        YSpVideoView videoView = vvLayout.clearAndCreateNewView(mediaType);
        if (videoView != null) {
            mediaVideo.addSpVideoView(videoView);
            videoView.linkToStream(mediaId, clientId);
        }

        //update visibility
        updateVisibility();
    }
}
