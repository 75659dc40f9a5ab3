// Stand-in for the native media SDK's invoke events: each call becomes an event type and its arguments packed little-endian for ChannelSession.HandleInvokeEvent (whose native library is absent).
package com.duowan.mobile.mediaproxy;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class MediaInvoke {

	public static class MediaInvokeEvent {
		public final int evtType;
		public final byte[] data;

		MediaInvokeEvent(int evtType, byte[] data) {
			this.evtType = evtType;
			this.data = data;
		}
	}

	private static final class Pack {
		private ByteBuffer buf = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);

		private Pack room(int n) {
			if (buf.remaining() < n) {
				ByteBuffer bigger = ByteBuffer.allocate(Math.max(buf.capacity() * 2, buf.position() + n))
						.order(ByteOrder.LITTLE_ENDIAN);
				buf.flip();
				bigger.put(buf);
				buf = bigger;
			}
			return this;
		}

		Pack i(int v) {
			room(4).buf.putInt(v);
			return this;
		}

		Pack l(long v) {
			room(8).buf.putLong(v);
			return this;
		}

		Pack z(boolean v) {
			room(1).buf.put((byte) (v ? 1 : 0));
			return this;
		}

		Pack b(byte[] v) {
			int n = v == null ? 0 : v.length;
			i(n);
			if (n > 0) {
				room(n).buf.put(v);
			}
			return this;
		}

		MediaInvokeEvent to(int evtType) {
			byte[] data = new byte[buf.position()];
			buf.flip();
			buf.get(data);
			return new MediaInvokeEvent(evtType, data);
		}
	}

	private static Pack pack() {
		return new Pack();
	}

	public static MediaInvokeEvent createInfo() {
		return pack().to(1);
	}

	public static MediaInvokeEvent releaseInfo() {
		return pack().to(2);
	}

	public static MediaInvokeEvent prepareInfo(int uid, int topSid, int subSid, int upPort, int downPort, byte[] cookie,
			int channelType) {
		return pack().i(uid).i(topSid).i(subSid).i(upPort).i(downPort).b(cookie).i(channelType).to(3);
	}

	public static MediaInvokeEvent unPrepareInfo() {
		return pack().to(4);
	}

	public static MediaInvokeEvent changeSubChannelInfo(int subSid, int topSid) {
		return pack().i(subSid).i(topSid).to(5);
	}

	public static MediaInvokeEvent switchChannelVoiceInfo(boolean switchOn) {
		return pack().z(switchOn).to(6);
	}

	public static MediaInvokeEvent isChannelVoiceEnabledInfo() {
		return pack().to(7);
	}

	public static MediaInvokeEvent openMicInfo() {
		return pack().to(8);
	}

	public static MediaInvokeEvent closeMicphoneInfo() {
		return pack().to(9);
	}

	public static MediaInvokeEvent isMicphoneOpenedInfo() {
		return pack().to(10);
	}

	public static MediaInvokeEvent signal2MediaInfo(int uri, byte[] resData) {
		return pack().i(uri).b(resData).to(11);
	}

	public static MediaInvokeEvent onProtoLinkConnectedInfo(int linkState) {
		return pack().i(linkState).to(12);
	}

	public static MediaInvokeEvent onServiceLinkConnectedInfo() {
		return pack().to(13);
	}

	public static MediaInvokeEvent addVideoViewInfo(long viewContext) {
		return pack().l(viewContext).to(14);
	}

	public static MediaInvokeEvent removeVideoViewInfo(long viewContext) {
		return pack().l(viewContext).to(15);
	}

	public static MediaInvokeEvent addRenderFrameBufferInfo(long frameBufferContext) {
		return pack().l(frameBufferContext).to(16);
	}

	public static MediaInvokeEvent removeRenderFrameBufferInfo(long frameBufferContext) {
		return pack().l(frameBufferContext).to(17);
	}

	public static MediaInvokeEvent setVideoConfigInfo(int frameRate, int resolution, int bitrate) {
		return pack().i(frameRate).i(resolution).i(bitrate).to(18);
	}

	public static MediaInvokeEvent setAudioConfigInfo(int sampleHz, int milliSec) {
		return pack().i(sampleHz).i(milliSec).to(19);
	}

	public static MediaInvokeEvent setCommonConfigInfo(int key, int value) {
		return pack().i(key).i(value).to(20);
	}

	public static MediaInvokeEvent getCommonConfigInfo(int key, int value) {
		return pack().i(key).i(value).to(21);
	}

	public static MediaInvokeEvent onNetworkStateChangeInfo(int type) {
		return pack().i(type).to(22);
	}

	public static MediaInvokeEvent onServiceTypeInfo(int type) {
		return pack().i(type).to(23);
	}

	public static MediaInvokeEvent notifyPlayStatusInfo(long playTime, long playDuration, int speed) {
		return pack().l(playTime).l(playDuration).i(speed).to(24);
	}

	public static MediaInvokeEvent updateLbsWanIpInfo(int wanIp, int lbsWanIp) {
		return pack().i(wanIp).i(lbsWanIp).to(25);
	}

	public static MediaInvokeEvent updateWifiInfo(int wifiInfo) {
		return pack().i(wifiInfo).to(26);
	}

	public static MediaInvokeEvent openVideoStreamInfo(long topSid, long subSid) {
		return pack().l(topSid).l(subSid).to(27);
	}

	public static MediaInvokeEvent closeVideoStreamInfo(long topSid, long subSid) {
		return pack().l(topSid).l(subSid).to(28);
	}

	public static MediaInvokeEvent changeCodeRateInfo(int addedRate, int videoCodeRate) {
		return pack().i(addedRate).i(videoCodeRate).to(29);
	}

	public static MediaInvokeEvent SetExtraMetaData(Map<Byte, Integer> data) {
		Pack p = pack().i(data == null ? 0 : data.size());
		if (data != null) {
			for (Map.Entry<Byte, Integer> e : data.entrySet()) {
				p.i(e.getKey()).i(e.getValue());
			}
		}
		return p.to(30);
	}

	public static MediaInvokeEvent setExtraAnchorBroadcastData(Map<Integer, Integer> intData, Map<Integer, String> strData) {
		Pack p = pack().i(intData == null ? 0 : intData.size());
		if (intData != null) {
			for (Map.Entry<Integer, Integer> e : intData.entrySet()) {
				p.i(e.getKey()).i(e.getValue());
			}
		}
		p.i(strData == null ? 0 : strData.size());
		if (strData != null) {
			for (Map.Entry<Integer, String> e : strData.entrySet()) {
				p.i(e.getKey()).b(e.getValue() == null ? null : e.getValue().getBytes(StandardCharsets.UTF_8));
			}
		}
		return p.to(31);
	}

	public static MediaInvokeEvent startVideoRecordInfo(int subSid, byte[] preKey) {
		return pack().i(subSid).b(preKey).to(32);
	}

	public static MediaInvokeEvent stopVideoRecordInfo(int subSid) {
		return pack().i(subSid).to(33);
	}

	public static MediaInvokeEvent setVideoWaterMarkInfo(byte[] imgData, int width, int height, int x, int y, int type) {
		return pack().b(imgData).i(width).i(height).i(x).i(y).i(type).to(34);
	}

	public static MediaInvokeEvent videoLiveOpenInfo(int quality, int reserved) {
		return pack().i(quality).i(reserved).to(35);
	}

	public static MediaInvokeEvent videoLiveOpenCustomInfo(long reserved, int fps, int width, int height, int bitRate, int gop) {
		return pack().l(reserved).i(fps).i(width).i(height).i(bitRate).i(gop).to(36);
	}

	public static MediaInvokeEvent videoLiveCloseInfo() {
		return pack().to(37);
	}

	public static MediaInvokeEvent videoLiveStartInfo(int flvId) {
		return pack().i(flvId).to(38);
	}

	public static MediaInvokeEvent videoLiveStopInfo(int flvId) {
		return pack().i(flvId).to(39);
	}

	public static MediaInvokeEvent setFlvParam(int anchorUid, int appId, int sessionId, int flvId, byte[] publishTicket,
			int high, int videoSort) {
		return pack().i(anchorUid).i(appId).i(sessionId).i(flvId).b(publishTicket).i(high).i(videoSort).to(40);
	}

	public static MediaInvokeEvent switchCameraInfo(boolean front) {
		return pack().z(front).to(41);
	}

	public static MediaInvokeEvent startEncodedVideoLive(int quality, int gop, int appId) {
		return pack().i(quality).i(gop).i(appId).to(42);
	}

	public static MediaInvokeEvent stopEncodedVideoLive(int appId) {
		return pack().i(appId).to(43);
	}

	public static MediaInvokeEvent pushEncodedVideoData(int frameType, int encodeType, long pts, long dts, byte[] data) {
		return pack().i(frameType).i(encodeType).l(pts).l(dts).b(data).to(44);
	}

	public static MediaInvokeEvent startEncodedAudioLive(int appId, int bitRate) {
		return pack().i(appId).i(bitRate).to(45);
	}

	public static MediaInvokeEvent stopEncodedAudioLive() {
		return pack().to(46);
	}

	public static MediaInvokeEvent pushEncodedAudioData(int volume, int recMode, byte[] audioData) {
		return pack().i(volume).i(recMode).b(audioData).to(47);
	}

	public static MediaInvokeEvent pushPcmAudioData(int volume, int appId, byte[] audioData, int recMode) {
		return pack().i(volume).i(appId).b(audioData).i(recMode).to(48);
	}

	public static MediaInvokeEvent PushOuterAudioData(byte[] audioData, int appId, int recMode, int volume) {
		return pack().b(audioData).i(appId).i(recMode).i(volume).to(49);
	}

	public static MediaInvokeEvent getTickCount() {
		return pack().to(50);
	}

	public static MediaInvokeEvent getActuallyBitrate() {
		return pack().to(51);
	}

	public static MediaInvokeEvent getActuallyFps() {
		return pack().to(52);
	}

	public static MediaInvokeEvent pushBitrate(int rate) {
		return pack().i(rate).to(53);
	}
}
