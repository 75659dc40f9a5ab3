/*
 * Turns native media-engine callbacks into typed messages for the video layer, and relays some of
 * them back over signalling. onMediaEvent takes an integer event type and a marshalled payload,
 * picks a handler by type, and that handler unmarshalls the payload into the matching MediaEvent
 * class. Most handlers copy the decoded fields into a MediaVideoMsg object and post it through
 * mVideoImp.sendMessage. The statistics handlers instead pass the decoded event to
 * getHidoStatis(). A few handlers also report session state, or forward opaque data through the
 * session or login requests obtained from mVideoImp.getProtoMgrImpl().
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;
import com.bratevik.outlet.LoginRequest;
import com.bratevik.outlet.SessRequest;

/**
 * Holds no state besides the MediaVideoImp it posts to, so one instance can serve every callback
 * for that video object.
 */
public class ChannelSessionCallbackImp implements IChannelSessionCallback {

    /**
     * Values of METMediaToSignal.module; onMediaToSignal compares against these to pick the
     * outgoing channel.
     */
    private static final int kMedia2Video = 0;
    private static final int kMedia2Audio = 1;
    private static final int kMedia2Statics = 2;
    private static final int kMedia2Service = 3;

    /**
     * Target for every message and the source of the session, login and statistics objects. Only
     * the two public callbacks check it for null; the private handlers dereference it directly and
     * rely on that check having passed.
     */
    private MediaVideoImp mVideoImp = null;

    /**
     * No null check here; a null argument makes every later callback log and return without doing
     * anything.
     */
    public ChannelSessionCallbackImp(MediaVideoImp videoImp) {
        this.mVideoImp = videoImp;
    }

    /**
     * Entry point for every numbered media event. The event type selects exactly one private
     * handler, and that handler both decodes the payload and decides where the result goes.
     */
    @Override
    public void onMediaEvent(int eventtype, byte[] payload) {

        // Checking here once covers every private handler below, since none of them re-checks
        // mVideoImp.
        if (mVideoImp == null) {
            YLog.info(this, "[callBack] bug in func onMediaEvent %d", eventtype);
            return;
        }

        // Case order does not follow numeric order; only the event number matters. Adding an event
        // type needs a new case here, or it falls to the default branch.
        switch (eventtype) {
            case 108:
                onVideoLinkStatus(payload);
                break;
            case 104:
                onAudioLinkStatus(payload);
                break;
            case 105:
                onAudioStreamStarted(payload);
                break;
            case 106:
                onAudioStreamStopped(payload);
                break;
            case 107:
                onAudioVolume(payload);
                break;
            case 109:
                onVideoStreamArrived(payload);
                break;
            case 110:
                onVideoStreamClosed(payload);
                break;
            case 112:
                onVideoLiveNotify(payload);
                break;
            case 130:
                onVideoDecoderInfo(payload);
                break;
            case 100:
                onVideoMetaData(payload);
                break;
            case 118:
                onVideoStreamStarted(payload);
                break;
            case 111:
                onVideoDLLossRate(payload);
                break;
            case 117:
                onVideoRenderStatus(payload);
                break;
            case 113:
                onMediaToSignal(payload);
                break;
            case 114:
                onVideoCodeRateLevels(payload);
                break;
            case 115:
                onVideoCodeRateChanged(payload);
                break;
            case 116:
                onAudioState(payload);
                break;
            case 101:
                onNoVideoEvent(payload);
                break;
            case 119:
                onVideoCodeRateLevelSuggest(payload);
                break;
            case 102:
                onDecodeSlowEvent(payload);
                break;
            case 103:
                onVideoFrameLossEvent(payload);
                break;
            case 134:
                onAudioSpeakerStopMic(payload);
                break;
            case 143:
                onAnchorBroadcastData(payload);
                break;
            case 128:
                onVideoPublishStatus(payload);
                break;
            case 129:
                onVideoUplinkLossRate(payload);
                break;
            case 140:
                onFlvHttpStatus(payload);
                break;
            case 127:
                onMediaSdkReadyEvent(payload);
                break;

            // Cases 120 to 126 and 142 go to handlers that send the decoded event to the
            // statistics sink instead of posting a message; 144 is grouped here but its handler
            // does post a message.
            case 120:
                onStaticVideoQuality(payload);
                break;
            case 121:
                onStaticAudioQuality(payload);
                break;
            case 122:
                onStaticFirstPlayQuality(payload);
                break;
            case 123:
                onStaticFirstVideoPlayQuality(payload);
                break;
            case 124:
                onStaticAudioUploadQuality(payload);
                break;
            case 125:
                onStaticVideoUploadQuality(payload);
                break;
            case 126:
                onStatic5minKpiQuality(payload);
                break;
            case 142:
                onStaticVideoMobP2p(payload);
                break;
            case 144:
                onPreSecVideoP2PStat(payload);
                break;

            // Unknown event types are logged and the payload is dropped; nothing is posted and no
            // exception is raised.
            default:
                YLog.info(this, "[callBack] bug! no handler for mediaevent %d", eventtype);
                break;
        }
    }

    /**
     * Separate from onMediaEvent because playback end carries no payload; it has its own null
     * guard for the same reason.
     */
    @Override
    public void onPlayFinished() {
        if (mVideoImp == null) {
            YLog.info(this, "[callBack] bug in func onPlayFinished");
            return;
        }

        YLog.info(this, "[callBack] onPlayFinished ");
        // The PlayAudioStateInfo is sent with whatever values its no-argument constructor sets; no
        // fields are filled from this callback.
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onPlayAudioStateNotify,
                new MediaVideoMsg.PlayAudioStateInfo());
    }

    /**
     * Copies sid, subsid and state into a MediaSdkReadyInfo; note the field rename from subsid to
     * subSid between the two classes.
     */
    private void onMediaSdkReadyEvent(byte[] payload) {
        MediaEvent.METMediaSdkReady ready = new MediaEvent.METMediaSdkReady();
        ready.unmarshall(payload);
        YLog.info(this, "[callBack] onMediaSdkReadyEvent %s", ready.toString());

        MediaVideoMsg.MediaSdkReadyInfo info = new MediaVideoMsg.MediaSdkReadyInfo();
        info.sid = ready.sid;
        info.subSid = ready.subsid;
        info.state = ready.state;

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onMediaSdkReady, info);
    }

    /**
     * Only stream id, bit rate and frame rate from the metadata event are forwarded, as an fps
     * notification.
     */
    private void onVideoMetaData(byte[] payload) {
        MediaEvent.METMetaData metaData = new MediaEvent.METMetaData();
        metaData.unmarshall(payload);
        YLog.info(this, "[callBack] onVideoMetaData %s", metaData.toString());

        MediaVideoMsg.FpsInfo fpsInfo = new MediaVideoMsg.FpsInfo();
        fpsInfo.streamId = metaData.streamId;
        fpsInfo.bitRate = metaData.bitRate;
        fpsInfo.frameRate = metaData.frameRate;

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onFpsNotify, fpsInfo);
    }

    /**
     * Forwards the stream id and the engine's reason code unchanged.
     */
    private void onNoVideoEvent(byte[] payload) {
        MediaEvent.METNoVideo metNoVideo = new MediaEvent.METNoVideo();
        metNoVideo.unmarshall(payload);
        YLog.info(this, "[callBack] onNoVideoEvent %s", metNoVideo.toString());
        MediaVideoMsg.NoVideoInfo noVideoInfo = new MediaVideoMsg.NoVideoInfo();
        noVideoInfo.streamId = metNoVideo.streamId;
        noVideoInfo.reason = metNoVideo.reason;
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onNoVideoNotify, noVideoInfo);
    }

    /**
     * Decodes and forwards six fields without logging them, unlike most handlers here.
     */
    private void onDecodeSlowEvent(byte[] payload) {
        MediaEvent.METDecodeSlow metDecodeSlow = new MediaEvent.METDecodeSlow();
        metDecodeSlow.unmarshall(payload);

        MediaVideoMsg.DecodeSlowInfo decodeSlowInfo = new MediaVideoMsg.DecodeSlowInfo();
        decodeSlowInfo.streamId = metDecodeSlow.streamId;
        decodeSlowInfo.bitRate = metDecodeSlow.bitRate;
        decodeSlowInfo.frameRate = metDecodeSlow.frameRate;
        decodeSlowInfo.decodeRate = metDecodeSlow.decodeRate;
        decodeSlowInfo.width = metDecodeSlow.width;
        decodeSlowInfo.height = metDecodeSlow.height;
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onDecodeSlowNotify, decodeSlowInfo);
    }

    /**
     * Forwards the per-stream frame counts (played, lost on network, discarded) and duration
     * as-is, without logging them.
     */
    private void onVideoFrameLossEvent(byte[] payload) {

        MediaEvent.METVideoFrameLoss metVideoFrameLoss = new MediaEvent.METVideoFrameLoss();
        metVideoFrameLoss.unmarshall(payload);

        MediaVideoMsg.VideoFrameLossInfo videoFrameLossInfo = new MediaVideoMsg.VideoFrameLossInfo();
        videoFrameLossInfo.streamId = metVideoFrameLoss.streamId;
        videoFrameLossInfo.duration = metVideoFrameLoss.duration;
        videoFrameLossInfo.frameRate = metVideoFrameLoss.frameRate;
        videoFrameLossInfo.playCnt = metVideoFrameLoss.playCnt;
        videoFrameLossInfo.netLossCnt = metVideoFrameLoss.netLossCnt;
        videoFrameLossInfo.discardCnt = metVideoFrameLoss.discardCnt;

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoFrameLossNotify, videoFrameLossInfo);
    }

    /**
     * The engine's login code is mapped to 0, 1 or 2 for MET_CONNECT, MET_CONNECTED and
     * MET_DISCONNECTED. Any other code leaves state at the value a fresh MediaLinkInfo starts
     * with, while ip and port are still copied and the message is still sent.
     */
    private void onAudioLinkStatus(byte[] payload) {
        MediaEvent.METAudioLinkStatus audioLinkStatus = new MediaEvent.METAudioLinkStatus();
        audioLinkStatus.unmarshall(payload);
        YLog.info(this, "[callBack] onAudioLinkStatus %s", audioLinkStatus.toString());
        MediaVideoMsg.MediaLinkInfo mediaLinkInfo = new MediaVideoMsg.MediaLinkInfo();
        if (audioLinkStatus.logined == MediaEvent.MET_CONNECT) {
            mediaLinkInfo.state = 0;
        } else if (audioLinkStatus.logined == MediaEvent.MET_CONNECTED) {
            mediaLinkInfo.state = 1;
        } else if (audioLinkStatus.logined == MediaEvent.MET_DISCONNECTED) {
            mediaLinkInfo.state = 2;
        }

        mediaLinkInfo.ip = audioLinkStatus.ip;
        mediaLinkInfo.port = audioLinkStatus.port;

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onAudioLinkInfoNotity, mediaLinkInfo);
    }

    /**
     * Start and stop of a speaker's audio share one message type, told apart by the second
     * constructor argument: 1 here, 2 in onAudioStreamStopped.
     */
    private void onAudioStreamStarted(byte[] payload) {
        MediaEvent.METAudioStreamStarted audioStreamStarted = new MediaEvent.METAudioStreamStarted();
        audioStreamStarted.unmarshall(payload);
        YLog.info(this, "[callBack] onAudioStreamStarted %s", audioStreamStarted.toString());

        MediaVideoMsg.AudioSpeakerInfo audioSpeakerInfo = new MediaVideoMsg.AudioSpeakerInfo(
                audioStreamStarted.uid,
                1);
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onAudioSpeakerInfoNotity, audioSpeakerInfo);
    }

    /**
     * Same message type as onAudioStreamStarted but with state 2, so receivers must read that
     * value to know the stream ended.
     */
    private void onAudioStreamStopped(byte[] payload) {
        MediaEvent.METAudioStreamStopped audioStreamStopped = new MediaEvent.METAudioStreamStopped();
        audioStreamStopped.unmarshall(payload);
        YLog.info(this, "[callBack] onAudioStreamStopped %s", audioStreamStopped.toString());

        MediaVideoMsg.AudioSpeakerInfo audioSpeakerInfo = new MediaVideoMsg.AudioSpeakerInfo(
                audioStreamStopped.uid,
                2);
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onAudioSpeakerInfoNotity, audioSpeakerInfo);
    }

    /**
     * Carries the speaker uid and the sid from the event, not the session's sid.
     */
    private void onAudioSpeakerStopMic(byte[] payload) {
        MediaEvent.METAudioSpeakerStopMic audioSpeakerStopMic = new MediaEvent.METAudioSpeakerStopMic();
        audioSpeakerStopMic.unmarshall(payload);
        YLog.info(this, "[callBack] onAudioSpeakerStopMic %s", audioSpeakerStopMic.toString());

        MediaVideoMsg.AudioSpeakerStopMic audioSpeakerStopMicInfo = new MediaVideoMsg.AudioSpeakerStopMic(
                audioSpeakerStopMic.uid,
                audioSpeakerStopMic.sid);
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onAudioSpeakerStopMicNotity, audioSpeakerStopMicInfo);
    }

    /**
     * Posted without logging; the uid and volume go straight into the message.
     */
    private void onAudioVolume(byte[] payload) {
        MediaEvent.METAudioVolume audioVolume = new MediaEvent.METAudioVolume();
        audioVolume.unmarshall(payload);
        MediaVideoMsg.AudioVolumeInfo audioVolumeInfo = new MediaVideoMsg.AudioVolumeInfo(
                audioVolume.uid,
                audioVolume.volume);
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onAudioStreamVolume, audioVolumeInfo);
    }

    /**
     * Uses the same three-way mapping as onAudioLinkStatus, and also forwards appId. An
     * unrecognised login code leaves state at the message's initial value, but the message is
     * still sent.
     */
    private void onVideoLinkStatus(byte[] payload) {
        MediaEvent.METVideoLinkStatus videoLinkStatus = new MediaEvent.METVideoLinkStatus();
        videoLinkStatus.unmarshall(payload);
        YLog.info(this, "[callBack] onVideoLinkStatus %s", videoLinkStatus.toString());

        MediaVideoMsg.VideoLinkInfo videoLinkInfo = new MediaVideoMsg.VideoLinkInfo();
        if (videoLinkStatus.logined == MediaEvent.MET_CONNECT) {
            videoLinkInfo.state = 0;
        } else if (videoLinkStatus.logined == MediaEvent.MET_CONNECTED) {
            videoLinkInfo.state = 1;
        } else if (videoLinkStatus.logined == MediaEvent.MET_DISCONNECTED) {
            videoLinkInfo.state = 2;
        }

        videoLinkInfo.appId = videoLinkStatus.appId;
        videoLinkInfo.ip = videoLinkStatus.ip;
        videoLinkInfo.port = videoLinkStatus.port;

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoLinkInfoNotity, videoLinkInfo);
    }

    /**
     * Of the three handlers that post VideoStreamInfo, this one fills the most fields, including
     * size, publisher and extra metadata.
     */
    private void onVideoStreamArrived(byte[] payload) {
        MediaEvent.METVideoStreamArrived videoStreamArrived = new MediaEvent.METVideoStreamArrived();
        videoStreamArrived.unmarshall(payload);
        YLog.info(this, "[callBack] onVideoStreamArrived %s", videoStreamArrived.toString());

        MediaVideoMsg.VideoStreamInfo videoStreamMsg = new MediaVideoMsg.VideoStreamInfo();
        videoStreamMsg.publishId = videoStreamArrived.publishId;
        // VideoStreamInfo.state marks the stream's lifecycle across handlers: 1 when it arrives
        // here, 2 in onVideoStreamStarted, 3 in onVideoStreamClosed.
        videoStreamMsg.state = 1;
        videoStreamMsg.streamFlag = videoStreamArrived.streamFlag;
        videoStreamMsg.userGroupId = videoStreamArrived.userGroupId;
        videoStreamMsg.streamId = videoStreamArrived.streamId;
        videoStreamMsg.publisherClientType = videoStreamArrived.publisherClientType;
        videoStreamMsg.width = videoStreamArrived.width;
        videoStreamMsg.height = videoStreamArrived.height;
        videoStreamMsg.extraMetaDatas = videoStreamArrived.extraMetaDatas;

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoStreamInfoNotify, videoStreamMsg);
    }

    /**
     * Channel names passed to SessTransmitData by onMediaToSignal, chosen by the event's module
     * value.
     */
    private static String MCC_TEMP_VIDEO_ALLOC = "videoAlloc";
    private static String MCC_MEDIA_DATA = "mediaData";
    private static String MCC_MEDIA_ALLOC = "mediaAlloc";

    /**
     * Forwards the decoder type for one stream of one user group, as reported by the engine.
     */
    private void onVideoDecoderInfo(byte[] payload) {
        MediaEvent.METVideoDecoderInfo metVideoDecoderInfo = new MediaEvent.METVideoDecoderInfo();
        metVideoDecoderInfo.unmarshall(payload);
        YLog.info(this, "[callBack] onVideoDecoderInfo %s", metVideoDecoderInfo.toString());

        MediaVideoMsg.VideoDecoderInfo videoDecoderInfo = new MediaVideoMsg.VideoDecoderInfo();
        videoDecoderInfo.userGroupId = metVideoDecoderInfo.userGroupId;
        videoDecoderInfo.streamId = metVideoDecoderInfo.streamId;
        videoDecoderInfo.type = metVideoDecoderInfo.type;

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoDecoderInfo, videoDecoderInfo);
    }

    /**
     * Only the group and stream ids are set, so receivers of a state 3 message should not read the
     * other VideoStreamInfo fields from it.
     */
    private void onVideoStreamClosed(byte[] payload) {
        MediaEvent.METVideoStreamClosed videoStreamClosed = new MediaEvent.METVideoStreamClosed();
        videoStreamClosed.unmarshall(payload);
        YLog.info(this, "[callBack] onVideoStreamClosed %s", videoStreamClosed.toString());

        MediaVideoMsg.VideoStreamInfo videoStreamMsg = new MediaVideoMsg.VideoStreamInfo();
        videoStreamMsg.userGroupId = videoStreamClosed.userGroupId;
        videoStreamMsg.streamId = videoStreamClosed.streamId;
        videoStreamMsg.state = 3;
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoStreamInfoNotify, videoStreamMsg);
    }

    /**
     * The engine reports packet loss as an integer scaled by 10000; this handler scales it to a
     * float ratio.
     */
    private void onVideoDLLossRate(byte[] payload) {
        MediaEvent.METVideoDLLossRate videoDLLossRate = new MediaEvent.METVideoDLLossRate();
        videoDLLossRate.unmarshall(payload);
        YLog.info(this, "[callBack] onVideoDLLossRate %s", videoDLLossRate.toString());
        // Division is done in double then narrowed; for example plr 250 gives 250 / 10000.0 =
        // 0.025f, and 10000 gives 1.0f.
        float plr = (float) (videoDLLossRate.plr / 10000.0);

        MediaVideoMsg.VideoDownlinkPlrInfo videoDownlinkPlrInfo = new MediaVideoMsg.VideoDownlinkPlrInfo(
                videoDLLossRate.appId,
                videoDLLossRate.uid,
                plr);
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoDownlinkPlrNotify, videoDownlinkPlrInfo);

    }

    /**
     * Posts the broadcast notification first, then reports the same hasVideo value to the session,
     * so local listeners see the change before the report is sent.
     */
    private void onVideoLiveNotify(byte[] payload) {
        MediaEvent.METVideoLiveNotify videoLiveNotify = new MediaEvent.METVideoLiveNotify();
        videoLiveNotify.unmarshall(payload);

        YLog.info(this, "[callBack] onVideoLiveNotify %s", videoLiveNotify.toString());
        MediaVideoMsg.VideoliveBroadcastInfo videoliveBroadcastInfo = new MediaVideoMsg.VideoliveBroadcastInfo(
                videoLiveNotify.appId, videoLiveNotify.subSid, videoLiveNotify.hasVideo);
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoliveBroadcastNotify, videoliveBroadcastInfo);

        // The sid comes from the current session, but the subSid comes from the event, so the
        // report names the sub-channel the engine saw.
        int sid = mVideoImp.getProtoMgrImpl().getSess().getSid();
        int subSid = videoLiveNotify.subSid;

        SessRequest.SessStateReport report = new SessRequest.SessStateReport(sid, subSid);
        // State key 0 holds the hasVideo value here; onVideoStreamStarted uses key 1 for its own
        // report.
        report.state.put(0, videoLiveNotify.hasVideo);

        mVideoImp.getProtoMgrImpl().getSess().sendRequest(report);
    }

    /**
     * Relays opaque engine data to signalling, choosing the channel by module. Modules 0, 1 and 3
     * go through the session with the names above; module 2 goes through the login request with
     * the name "stats". Any other module value is only logged, and nothing is sent.
     */
    private void onMediaToSignal(byte[] payload) {
        MediaEvent.METMediaToSignal mediaToSignal = new MediaEvent.METMediaToSignal();
        mediaToSignal.unmarshall(payload);
        YLog.info(this, "[callBack] onMediaToSignal %s", mediaToSignal.toString());
        // Read before the branch, so every session-bound request uses the session's current sid.
        int sid = mVideoImp.getProtoMgrImpl().getSess().getSid();
        // temp 0, media 1, static 2, service 3
        if (kMedia2Video == mediaToSignal.module) {

            SessRequest.SessTransmitData data = new SessRequest.SessTransmitData(sid,
                    MCC_TEMP_VIDEO_ALLOC, true, mediaToSignal.msgId, mediaToSignal.data);
            mVideoImp.getProtoMgrImpl().getSess().sendRequest(data);
        } else if (kMedia2Audio == mediaToSignal.module) {
            SessRequest.SessTransmitData data = new SessRequest.SessTransmitData(sid,
                    MCC_MEDIA_ALLOC, true, mediaToSignal.msgId, mediaToSignal.data);
            mVideoImp.getProtoMgrImpl().getSess().sendRequest(data);
        } else if (kMedia2Service == mediaToSignal.module) {
            SessRequest.SessTransmitData data = new SessRequest.SessTransmitData(sid,
                    MCC_MEDIA_DATA, true, mediaToSignal.msgId, mediaToSignal.data);
            mVideoImp.getProtoMgrImpl().getSess().sendRequest(data);
        } else if (kMedia2Statics == mediaToSignal.module) {
            // The statistics path goes over the login connection, not the session, and carries no
            // sid.
            LoginRequest.TransmitDataViaSignalTunel transmitDataReq = new LoginRequest.TransmitDataViaSignalTunel(
                    "stats", true, mediaToSignal.msgId, mediaToSignal.data);
            mVideoImp.getProtoMgrImpl().getLogin().sendRequest(transmitDataReq);
        }
    }

    /**
     * Passes the list of available code rates for an app id on to the video layer.
     */
    private void onVideoCodeRateLevels(byte[] payload) {
        MediaEvent.METVideoCodeRateLevels metVideoCodeRateLevels = new MediaEvent.METVideoCodeRateLevels();
        metVideoCodeRateLevels.unmarshall(payload);

        YLog.info(this, "[callBack] onVideoCodeRateLevels %s", metVideoCodeRateLevels.toString());
        MediaVideoMsg.VideoCodeRateInfo videoCodeRateInfo = new MediaVideoMsg.VideoCodeRateInfo(
                metVideoCodeRateLevels.appId, metVideoCodeRateLevels.codeRates);

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoCodeRateNotify, videoCodeRateInfo);
    }

    /**
     * Reports the code rate that was switched to, together with the engine's result code for that
     * switch.
     */
    private void onVideoCodeRateChanged(byte[] payload) {
        MediaEvent.METVideoCodeRateChanged videoCodeRateChanged = new MediaEvent.METVideoCodeRateChanged();
        videoCodeRateChanged.unmarshall(payload);

        YLog.info(this, "[callBack] onVideoCodeRateChanged %s", videoCodeRateChanged.toString());
        MediaVideoMsg.VideoCodeRateChange videoCodeRateChange = new MediaVideoMsg.VideoCodeRateChange(
                videoCodeRateChanged.appId,
                videoCodeRateChanged.codeRate,
                videoCodeRateChanged.result);

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoCodeRateChange, videoCodeRateChange);
    }

    /**
     * Forwards the sid, subSid and state carried in the event, not the session's own ids.
     */
    private void onAudioState(byte[] payload) {
        MediaEvent.METAudioState audioState = new MediaEvent.METAudioState();
        audioState.unmarshall(payload);

        YLog.info(this, "[callBack] onAudioState %s", audioState.toString());
        MediaVideoMsg.ChannelAudioStateInfo channelAudioStateInfo = new MediaVideoMsg.ChannelAudioStateInfo(
                audioState.sid, audioState.subSid, audioState.state);

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onChannelAudioStateNotify, channelAudioStateInfo);
    }

    /**
     * Reduces the engine's render state to a flag for the video layer.
     */
    private void onVideoRenderStatus(byte[] payload) {

        MediaEvent.METVideoRenderStatus metVideoRenderStatus = new MediaEvent.METVideoRenderStatus();
        metVideoRenderStatus.unmarshall(payload);

        YLog.info(this, "[callBack] onVideoRenderStatus %s", metVideoRenderStatus.toString());

        // Zero maps to 0 and any nonzero state maps to 1; for example states 1 and 5 both become
        // 1.
        int isPlaying = ((metVideoRenderStatus.state == 0) ? 0 : 1);
        MediaVideoMsg.VideoRenderInfo videoRenderInfo = new MediaVideoMsg.VideoRenderInfo(isPlaying);
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoRenderInfoNotify, videoRenderInfo);
    }

    /**
     * Posts state 2 for the stream, then tells the session that video has started.
     */
    private void onVideoStreamStarted(byte[] payload) {
        MediaEvent.METVideoStreamStarted videoStreamStarted = new MediaEvent.METVideoStreamStarted();
        videoStreamStarted.unmarshall(payload);

        YLog.info(this, "[callBack] onVideoStreamStarted %s", videoStreamStarted.toString());

        MediaVideoMsg.VideoStreamInfo videoStreamMsg = new MediaVideoMsg.VideoStreamInfo();
        videoStreamMsg.userGroupId = videoStreamStarted.groupId;
        videoStreamMsg.streamId = videoStreamStarted.streamId;
        // Only group and stream ids are set; note the source field is groupId, not userGroupId.
        videoStreamMsg.state = 2;
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoStreamInfoNotify, videoStreamMsg);

        // Unlike onVideoLiveNotify, both sid and subSid come from the current session here.
        int sid = mVideoImp.getProtoMgrImpl().getSess().getSid();
        int subSid = mVideoImp.getProtoMgrImpl().getSess().getSubSid();

        SessRequest.SessStateReport report = new SessRequest.SessStateReport(sid, subSid);
        // State key 1 is set to the fixed value 1, whatever the event contains.
        report.state.put(1, 1);
        mVideoImp.getProtoMgrImpl().getSess().sendRequest(report);
    }

    /**
     * Forwards the engine's code rate suggestion inputs (receive count, range, rtt) and its result
     * unchanged.
     */
    private void onVideoCodeRateLevelSuggest(byte[] payload) {

        MediaEvent.METCodeRateLevelSuggest metCodeRateLevelSuggest = new MediaEvent.METCodeRateLevelSuggest();
        metCodeRateLevelSuggest.unmarshall(payload);

        YLog.info(this, "[callBack] onVideoCodeRateLevelSuggest %s", metCodeRateLevelSuggest.toString());

        MediaVideoMsg.VideoCodeRateLevelSuggest videoCodeRateLevelSuggest = new MediaVideoMsg.VideoCodeRateLevelSuggest(
                metCodeRateLevelSuggest.appId,
                metCodeRateLevelSuggest.recvNum,
                metCodeRateLevelSuggest.recvRange,
                metCodeRateLevelSuggest.rtt,
                metCodeRateLevelSuggest.result);

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoCodeRateLevelSuggest, videoCodeRateLevelSuggest);
    }

    /**
     * Each statistics handler follows one pattern: decode, pass the event object to
     * getHidoStatis().sendToHidoStatis, then log. No message is posted to the video layer.
     */
    private void onStaticVideoQuality(byte[] payload) {
        MediaEvent.METStaticVideoQuality metStaticVideoQuality = new MediaEvent.METStaticVideoQuality();
        metStaticVideoQuality.unmarshall(payload);
        // The decoded MediaEvent object itself is handed over, not a copy in a MediaVideoMsg type.
        mVideoImp.getHidoStatis().sendToHidoStatis(metStaticVideoQuality);
        YLog.info(this, "[callBack] onStaticVideoQuality %s", metStaticVideoQuality.toString());
    }

    private void onStaticAudioQuality(byte[] payload) {
        MediaEvent.METStaticAudioQuality metStaticAudioQuality = new MediaEvent.METStaticAudioQuality();
        metStaticAudioQuality.unmarshall(payload);
        mVideoImp.getHidoStatis().sendToHidoStatis(metStaticAudioQuality);
        YLog.info(this, "[callBack] onStaticAudioQuality %s", metStaticAudioQuality.toString());
    }

    private void onStaticFirstPlayQuality(byte[] payload) {
        MediaEvent.METStaticFirstPlayQuality metStaticFirstPlayQuality = new MediaEvent.METStaticFirstPlayQuality();
        metStaticFirstPlayQuality.unmarshall(payload);
        mVideoImp.getHidoStatis().sendToHidoStatis(metStaticFirstPlayQuality);
        YLog.info(this, "[callBack] onStaticFirstPlayQuality %s", metStaticFirstPlayQuality.toString());
    }

    private void onStaticFirstVideoPlayQuality(byte[] payload) {
        MediaEvent.METStaticFirstVideoPlayQuality metStaticFirstVideoPlayQuality = new MediaEvent.METStaticFirstVideoPlayQuality();
        metStaticFirstVideoPlayQuality.unmarshall(payload);
        mVideoImp.getHidoStatis().sendToHidoStatis(metStaticFirstVideoPlayQuality);
        YLog.info(this, "[callBack] onStaticFirstVideoPlayQuality %s", metStaticFirstVideoPlayQuality.toString());
    }

    private void onStaticAudioUploadQuality(byte[] payload) {
        MediaEvent.METStaticAudioUploadQuality metStaticAudioUploadQuality = new MediaEvent.METStaticAudioUploadQuality();
        metStaticAudioUploadQuality.unmarshall(payload);
        mVideoImp.getHidoStatis().sendToHidoStatis(metStaticAudioUploadQuality);
        YLog.info(this, "[callBack] onStaticAudioUploadQuality %s", metStaticAudioUploadQuality.toString());
    }

    private void onStaticVideoUploadQuality(byte[] payload) {
        MediaEvent.METStaticVideoUploadQuality metStaticVideoUploadQuality = new MediaEvent.METStaticVideoUploadQuality();
        metStaticVideoUploadQuality.unmarshall(payload);
        mVideoImp.getHidoStatis().sendToHidoStatis(metStaticVideoUploadQuality);
        YLog.info(this, "[callBack] onStaticVideoUploadQuality %s", metStaticVideoUploadQuality.toString());
    }

    private void onStatic5minKpiQuality(byte[] payload) {
        MediaEvent.METStatic5minKpiQuality metStatic5minKpiQuality = new MediaEvent.METStatic5minKpiQuality();
        metStatic5minKpiQuality.unmarshall(payload);
        mVideoImp.getHidoStatis().sendToHidoStatis(metStatic5minKpiQuality);
        YLog.info(this, "[callBack] onStatic5minKpiQuality %s", metStatic5minKpiQuality.toString());
    }

    /**
     * Wraps only the status code from the publish event.
     */
    private void onVideoPublishStatus(byte[] payload) {
        MediaEvent.METVideoPublishStatus videoPublishStatus = new MediaEvent.METVideoPublishStatus();
        videoPublishStatus.unmarshall(payload);

        YLog.info(this, "[callBack] onVideoPublishStatus %s", videoPublishStatus.toString());

        MediaVideoMsg.VideoPublishStatus videoPublishStatusInfo = new MediaVideoMsg.VideoPublishStatus(videoPublishStatus.status);
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoPublishStatus, videoPublishStatusInfo);
    }

    /**
     * Posted without logging; lossRate is passed through unscaled, unlike the downlink rate in
     * onVideoDLLossRate.
     */
    private void onVideoUplinkLossRate(byte[] payload) {
        MediaEvent.METVideoUplinkLossRate videoUplinkLossRate = new MediaEvent.METVideoUplinkLossRate();
        videoUplinkLossRate.unmarshall(payload);

        MediaVideoMsg.VideoUplinkLossRateInfo videoUplinkLossRateInfo = new MediaVideoMsg.VideoUplinkLossRateInfo(videoUplinkLossRate.lossRate,
                videoUplinkLossRate.rtt);
        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoUplinkLossRateNotify, videoUplinkLossRateInfo);
    }

    /**
     * Forwards the uid, publish id, flv id and status from the engine's link status event for FLV
     * over HTTP.
     */
    private void onFlvHttpStatus(byte[] payload) {

        MediaEvent.METFlvOverHttpLinkStatus metFlvOverHttpLinkStatus = new MediaEvent.METFlvOverHttpLinkStatus();
        metFlvOverHttpLinkStatus.unmarshall(payload);

        YLog.info(this, "[callBack] onFlvHttpStatus %s", metFlvOverHttpLinkStatus.toString());

        MediaVideoMsg.FlvHttpStatusInfo flvHttpStatusInfo = new MediaVideoMsg.FlvHttpStatusInfo(
                metFlvOverHttpLinkStatus.uid,
                metFlvOverHttpLinkStatus.publishId,
                metFlvOverHttpLinkStatus.flvId, metFlvOverHttpLinkStatus.status);

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onFlvHttpStatusNotify, flvHttpStatusInfo);
    }

    /**
     * Same statistics pattern as onStaticVideoQuality, reached through event type 142.
     */
    private void onStaticVideoMobP2p(byte[] payload) {
        MediaEvent.METHiidoP2pMobStat metHiidoP2pMobStat = new MediaEvent.METHiidoP2pMobStat();
        metHiidoP2pMobStat.unmarshall(payload);
        mVideoImp.getHidoStatis().sendToHidoStatis(metHiidoP2pMobStat);
        YLog.info(this, "[callBack] onStaticVideoMobP2p %s", metHiidoP2pMobStat.toString());
    }

    /**
     * Copies the ids and both data fields from the broadcast event into the message without
     * changing them.
     */
    private void onAnchorBroadcastData(byte[] payload) {
        MediaEvent.METAnchorBroadcastData anchorBroadcastData = new MediaEvent.METAnchorBroadcastData();
        anchorBroadcastData.unmarshall(payload);

        YLog.info(this, "[callBack] onAnchorBroadcastData %s", anchorBroadcastData.toString());

        MediaVideoMsg.AnchorBroadcastData anchorBroadcastDataInfo = new MediaVideoMsg.AnchorBroadcastData();

        anchorBroadcastDataInfo.uid = anchorBroadcastData.uid;
        anchorBroadcastDataInfo.userGroupId = anchorBroadcastData.userGroupId;
        anchorBroadcastDataInfo.streamId = anchorBroadcastData.streamId;
        // These fields are assigned, not rebuilt, so the message holds whatever values the decoded
        // event holds.
        anchorBroadcastDataInfo.intDatas = anchorBroadcastData.intDatas;
        anchorBroadcastDataInfo.strDatas = anchorBroadcastData.strDatas;

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onAnchorBrocastData, anchorBroadcastDataInfo);
    }

    /**
     * Although its case sits with the statistics events, this handler posts a message to the video
     * layer instead of calling the statistics sink.
     */
    private void onPreSecVideoP2PStat(byte[] payload) {
        MediaEvent.METPerSecVideoP2PStat perSecVideoP2PStat = new MediaEvent.METPerSecVideoP2PStat();

        perSecVideoP2PStat.unmarshall(payload);

        YLog.info(this, "[callBack] onPreSecVideoP2PStat %s", perSecVideoP2PStat.toString());

        MediaVideoMsg.VideoP2PStatInfo videoP2PStatInfo = new MediaVideoMsg.VideoP2PStatInfo();

        // Only appId and statItems are forwarded; statItems is assigned directly from the decoded
        // event.
        videoP2PStatInfo.appId = perSecVideoP2PStat.appId;
        videoP2PStatInfo.statItems = perSecVideoP2PStat.statItems;

        mVideoImp.sendMessage(MediaVideoMsg.MsgType.onVideoP2PStatNotify, videoP2PStatInfo);
    }

}
