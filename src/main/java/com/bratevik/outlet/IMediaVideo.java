/*
 * Declares the operations a media engine offers to its callers: video and audio setup, live push
 * start and stop, microphone, speaker and camera control, registration of views and frame buffers,
 * audio file recording and playback, and input of already encoded or raw PCM data. The interface
 * holds no state and enforces no order of calls; any such order is up to the class that implements
 * it.
 */
package com.bratevik.outlet;

import android.os.Handler;

import com.duowan.mobile.Constant;
import com.duowan.mobile.media.FileRecorder;
import com.duowan.mobile.mediaproxy.RenderFrameBuffer;
import com.duowan.mobile.mediaproxy.YSpVideoView;
import com.duowan.mobile.mediaproxy.YVideoView;
import com.norletix.video.FrameNode;
import com.norletix.video.IChannelSessionCallback;
import com.norletix.video.IVideoLiveCallback;

import java.util.Map;

import unnamed.GpuImageFilter;

public interface IMediaVideo {
	void setVideoConfig(int width, int height, int maxAv);
	void setAudioConfig(int bitRate, int codecType);

	/**
	 * A message sent through an android.os.Handler is delivered on the thread of that Handler's
	 * Looper, so the caller picks the thread by how it creates the handler.
	 */
	void addMsgHandler(Handler handler);
	void removeMsgHandler(Handler handler);

	void closeMic();

	void openMic();

	void onNetworkStateChange(int state);

	void videoLiveClose();

	void videoLivePrepare(int pushType);

	void videoLiveStart(int pushType);

	void videoLiveStop(int code);

	void switchVoice(boolean muteVolume);

	boolean setLoudspeakerStatus(boolean speakerOn);

	boolean getLoudspeakerStatus();

	void setCommonConfig(int codingFormat, int setting);

	int getCommonConfig(int codingFormat);

	void joinMedia();

	void leave();

	void addVideoView(YVideoView view);

	void removeVideoView(YVideoView view);

	void addSpVideoView(YSpVideoView view);

	void removeSpVideoView(YSpVideoView view);

	int getTickCount();

	int getActuallyBitrate();

	int getActuallyFps();

	void onAppBackground(boolean isBackground);

	void queryMicState();

	void startVideo(long channelId, long anchor);

	void stopVideo(long channelId, long anchor);

	void startRecorderAudio(String filePath);

	/**
	 * Overload of the method above that also takes a FileRecorder.IRecordLocalFileListener; the
	 * one-argument form takes no listener.
	 */
	void startRecorderAudio(String filePath, FileRecorder.IRecordLocalFileListener listener);

	void stopRecorderAudio(String filePath);

	void startPlayAudio(String filePath);

	void stopPlayAudio();

	void addRenderFrameBuffer(RenderFrameBuffer renderFrameBuffer);

	void removeRenderFrameBuffer(RenderFrameBuffer renderFrameBuffer);

	void notifyEncodeSlow(float value);

	/**
	 * Both maps are keyed by Integer; the first carries Integer values and the second String
	 * values.
	 */
	void setExtraAnchorBroadcastData(Map<Integer, Integer> byteData, Map<Integer, String> stringData);

	/**
	 * Keys are Byte, so this map can hold at most 256 distinct keys.
	 */
	void setExtraMetaData(Map<Byte, Integer> data);

	void pushEncodedVideoData(FrameNode frame);

	/**
	 * The length is passed apart from dataByte, so the array may be longer than the audio frame it
	 * carries.
	 */
	void pushEncodedAudioData(byte[] dataByte, int frameType, int length, int timestamp);

	void startEncodedAudioLive(int codecType, int sampleRate);

	void stopEncodedAudioLive();

	/**
	 * Unlike pushEncodedAudioData, the PCM form takes the sample rate and channel count with every
	 * call instead of a frame type and timestamp.
	 */
	void pushPcmAudioData(byte[] dataByte, int length, int sampleRate, int channels);

	void notifyHardwareCodecConfigured(boolean encodeConfigured, boolean decodeConfigured);

	void setGPUImageFilter(GpuImageFilter filter);

	void setChannelSessionCallback(IChannelSessionCallback getChannelInfoCallback);

	void setVideoLiveCallback(IVideoLiveCallback videoLiveCallback);

	/**
	 * audioSampleRate and sampleRate are separate parameters here, so a caller has to pass a value
	 * for each.
	 */
	void setFlvParam(int audioSampleRate, int maxFrameSize, int audioSpecifCfg, int maxFrameCheckCount, String outputPath, int sampleRate, int fps);

	void startVideoServerRecord(int audioSource, String outputPath);

	void stopVideoServerRecord(int audioSource);

	void PushOuterAudioData(byte[] dataByte, int nbSamples, int timestamp, int frameType);

	void switchGpuRender(boolean render);

	int setBitRate(int encodeKbps);

	void videoLivePrepareCustom(int width, int height, int fps, int bitRate, int videoSwitch);

	void startEncodedVideoLive(int codecType, int profileLevel);

	void stopEncodedVideoLive(int type);

	void changeCodeRate(int configInteger, int config);

	void notifyPlayStatus(long pts, long duration, int playbackSpeed);

	void setAudioMode(boolean indexAudio);

	void onSignal2MediaEvent(int code, int configInteger, byte[] config);

    boolean setCameraTorchMode(int mode);

	boolean switchCamera(int cameraFacing);

    boolean setVideoWaterMark(byte[] imageData, int width, int height);

    /**
     * Extends setVideoWaterMark with offsetX, offsetY and a Constant.WaterMarkOrigin that the
     * offsets are taken relative to.
     */
    boolean setVideoWaterMarkWithOrigin(byte[] imageData, int width, int height, int offsetX, int offsetY, Constant.WaterMarkOrigin waterMarkOrigin);
}
