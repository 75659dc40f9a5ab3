/*
 * Decodes the payloads of the native media session's events into one Java class per event kind,
 * each filled by its own unmarshall. Every event class extends MediaBaseEvent, which adds
 * count-prefixed map and list readers on top of Marshallable's primitive pops, plus a reflective
 * toString for logging. An instance holds nothing useful until unmarshall has run on the matching
 * payload; after that its public fields hold the decoded values. The METStatistics family shares
 * one layout and differs only in class.
 */
package com.norletix.video;

import com.bratevik.base.Marshallable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The events the native media session reports through IChannelSessionCallback.onMediaEvent. Each
 * payload is little-endian; unmarshall pops the fields in the order they are declared. Maps come
 * as a count and then their key/value pairs, lists as a count and then their items.
 */
public class MediaEvent {
	/**
	 * The three link states count up from 0, so an int field that unmarshall has not yet filled
	 * reads as MET_CONNECT.
	 */
	public static final int MET_CONNECT = 0;
	public static final int MET_CONNECTED = 1;
	public static final int MET_DISCONNECTED = 2;

	/**
	 * Base of every event; its helpers read a count with popInt and then that many entries, so a
	 * count of 0 or below gives an empty collection.
	 */
	public static class MediaBaseEvent extends Marshallable {
		/**
		 * Example: count 2 followed by the pairs (1,10) and (2,20) gives {1=10, 2=20}; a repeated
		 * key keeps the later value because HashMap.put replaces it.
		 */
		protected Map<Integer, Integer> popIntMap() {
			Map<Integer, Integer> map = new HashMap<>();
			// Each key must be popped before its value; reading them the other way round would
			// shift every field after this map.
			for (int n = popInt(); n > 0; n--) {
				int key = popInt();
				map.put(key, popInt());
			}
			return map;
		}

		/**
		 * Same layout as popIntMap, except that each value is read with popString16.
		 */
		protected Map<Integer, String> popStringMap() {
			Map<Integer, String> map = new HashMap<>();
			for (int n = popInt(); n > 0; n--) {
				int key = popInt();
				map.put(key, popString16());
			}
			return map;
		}

		/**
		 * Keys are read with popByte, so using popIntMap for this layout would misalign everything
		 * after the first key.
		 */
		protected Map<Byte, Integer> popByteKeyMap() {
			Map<Byte, Integer> map = new HashMap<>();
			for (int n = popInt(); n > 0; n--) {
				byte key = popByte();
				map.put(key, popInt());
			}
			return map;
		}

		/**
		 * Count, then the items in payload order: count 3 followed by 5, 6, 7 gives [5, 6, 7].
		 */
		protected List<Integer> popIntList() {
			List<Integer> list = new ArrayList<>();
			for (int n = popInt(); n > 0; n--) {
				list.add(popInt());
			}
			return list;
		}

		/**
		 * Lists each public instance field, inherited ones included, as name=value plus a space,
		 * in the order getFields returns them, which the JDK does not fix. Example: METAudioVolume
		 * with uid 7 and volume 50 can print METAudioVolume{uid=7 volume=50 }.
		 */
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{');
			for (Field f : getClass().getFields()) {
				// Leaves out static fields, so constants declared in an event class do not show
				// up.
				if (Modifier.isStatic(f.getModifiers())) {
					continue;
				}
				try {
					// A byte[] field such as METMediaToSignal.data prints as its type-and-hash
					// form, not as its contents.
					sb.append(f.getName()).append('=').append(f.get(this)).append(' ');
				} catch (IllegalAccessException e) {
					// On IllegalAccessException the field still appears, with ? as its value, so
					// toString does not throw for that reason.
					sb.append(f.getName()).append("=? ");
				}
			}
			return sb.append('}').toString();
		}
	}

	public static class METMediaSdkReady extends MediaBaseEvent {
		public int sid;
		public int subsid;
		public int state;

		/**
		 * The pops take no buffer argument, so super.unmarshall(buf) has to run first to give them
		 * buf; every subclass below follows the same order.
		 */
		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			// Pop order has to match the payload order: swapping two pops silently puts each value
			// into the other field.
			sid = popInt();
			subsid = popInt();
			state = popInt();
		}
	}

	public static class METMetaData extends MediaBaseEvent {
		public long streamId;
		public int bitRate;
		public int frameRate;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			// streamId is read with popInt64; reading it with popInt would leave the remaining
			// fields misaligned.
			streamId = popInt64();
			bitRate = popInt();
			frameRate = popInt();
		}
	}

	public static class METNoVideo extends MediaBaseEvent {
		public long streamId;
		public int reason;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			streamId = popInt64();
			reason = popInt();
		}
	}

	public static class METDecodeSlow extends MediaBaseEvent {
		public long streamId;
		public int bitRate;
		public int frameRate;
		public int decodeRate;
		public int width;
		public int height;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			streamId = popInt64();
			bitRate = popInt();
			frameRate = popInt();
			decodeRate = popInt();
			width = popInt();
			height = popInt();
		}
	}

	public static class METVideoFrameLoss extends MediaBaseEvent {
		public long streamId;
		public int duration;
		public int frameRate;
		public int playCnt;
		public int netLossCnt;
		public int discardCnt;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			streamId = popInt64();
			duration = popInt();
			frameRate = popInt();
			playCnt = popInt();
			netLossCnt = popInt();
			discardCnt = popInt();
		}
	}

	/** logined is one of MET_CONNECT, MET_CONNECTED and MET_DISCONNECTED. */
	public static class METAudioLinkStatus extends MediaBaseEvent {
		public int logined;
		public int ip;
		/**
		 * A short is signed, so a port above 32767 reads as negative: 50000 comes out as -15536,
		 * and port & 0xFFFF gives 50000 back.
		 */
		public short port;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			logined = popInt();
			ip = popInt();
			port = popShort();
		}
	}

	public static class METAudioStreamStarted extends MediaBaseEvent {
		public int uid;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
		}
	}

	public static class METAudioStreamStopped extends MediaBaseEvent {
		public int uid;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
		}
	}

	public static class METAudioSpeakerStopMic extends MediaBaseEvent {
		public int uid;
		public int sid;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
			sid = popInt();
		}
	}

	public static class METAudioVolume extends MediaBaseEvent {
		public int uid;
		public int volume;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
			volume = popInt();
		}
	}

	public static class METVideoLinkStatus extends MediaBaseEvent {
		public int logined;
		public int appId;
		public int ip;
		public short port;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			logined = popInt();
			appId = popInt();
			ip = popInt();
			port = popShort();
		}
	}

	public static class METVideoStreamArrived extends MediaBaseEvent {
		public int publishId;
		public int streamFlag;
		public long userGroupId;
		public long streamId;
		public int publisherClientType;
		public int width;
		public int height;
		/**
		 * Starts as an empty map, so reading it before unmarshall gives no null; unmarshall
		 * replaces it with the map it pops. codeRates, intDatas, strDatas, statItems and items
		 * follow the same pattern.
		 */
		public Map<Byte, Integer> extraMetaDatas = new HashMap<>();

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			publishId = popInt();
			streamFlag = popInt();
			userGroupId = popInt64();
			streamId = popInt64();
			publisherClientType = popInt();
			width = popInt();
			height = popInt();
			extraMetaDatas = popByteKeyMap();
		}
	}

	public static class METVideoDecoderInfo extends MediaBaseEvent {
		public long userGroupId;
		public long streamId;
		public int type;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			userGroupId = popInt64();
			streamId = popInt64();
			type = popInt();
		}
	}

	public static class METVideoStreamClosed extends MediaBaseEvent {
		public long userGroupId;
		public long streamId;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			userGroupId = popInt64();
			streamId = popInt64();
		}
	}

	/** plr is the downlink loss rate in units of 1/10000. */
	public static class METVideoDLLossRate extends MediaBaseEvent {
		public int appId;
		public int uid;
		/**
		 * Example: plr 250 means 250/10000, that is 2.5 %.
		 */
		public int plr;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			appId = popInt();
			uid = popInt();
			plr = popInt();
		}
	}

	public static class METVideoLiveNotify extends MediaBaseEvent {
		public int appId;
		public int subSid;
		public int hasVideo;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			appId = popInt();
			subSid = popInt();
			hasVideo = popInt();
		}
	}

	/** module says which signal channel the data goes out on (video, audio, statistics, service). */
	public static class METMediaToSignal extends MediaBaseEvent {
		public int module;
		public int msgId;
		/**
		 * Holds whatever popBytes32 returns; module and msgId are read before it.
		 */
		public byte[] data;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			module = popInt();
			msgId = popInt();
			data = popBytes32();
		}
	}

	public static class METVideoCodeRateLevels extends MediaBaseEvent {
		public int appId;
		public List<Integer> codeRates = new ArrayList<>();

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			appId = popInt();
			// The rates keep payload order, and duplicates stay as separate entries.
			codeRates = popIntList();
		}
	}

	public static class METVideoCodeRateChanged extends MediaBaseEvent {
		public int appId;
		public int codeRate;
		public int result;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			appId = popInt();
			codeRate = popInt();
			result = popInt();
		}
	}

	public static class METAudioState extends MediaBaseEvent {
		public int sid;
		public int subSid;
		public int state;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			sid = popInt();
			subSid = popInt();
			state = popInt();
		}
	}

	public static class METVideoRenderStatus extends MediaBaseEvent {
		public int state;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			state = popInt();
		}
	}

	public static class METVideoStreamStarted extends MediaBaseEvent {
		public long groupId;
		public long streamId;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			groupId = popInt64();
			streamId = popInt64();
		}
	}

	public static class METCodeRateLevelSuggest extends MediaBaseEvent {
		public int appId;
		public int recvNum;
		public int recvRange;
		public int rtt;
		public int result;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			appId = popInt();
			recvNum = popInt();
			recvRange = popInt();
			rtt = popInt();
			result = popInt();
		}
	}

	public static class METVideoPublishStatus extends MediaBaseEvent {
		public int status;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			status = popInt();
		}
	}

	public static class METVideoUplinkLossRate extends MediaBaseEvent {
		public int lossRate;
		public int rtt;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			lossRate = popInt();
			rtt = popInt();
		}
	}

	public static class METFlvOverHttpLinkStatus extends MediaBaseEvent {
		public int uid;
		public int publishId;
		public int flvId;
		public int status;

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
			publishId = popInt();
			flvId = popInt();
			status = popInt();
		}
	}

	public static class METAnchorBroadcastData extends MediaBaseEvent {
		public int uid;
		public long userGroupId;
		public long streamId;
		public Map<Integer, Integer> intDatas = new HashMap<>();
		public Map<Integer, String> strDatas = new HashMap<>();

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
			userGroupId = popInt64();
			streamId = popInt64();
			intDatas = popIntMap();
			// strDatas follows intDatas directly in the payload, and each map carries its own
			// count.
			strDatas = popStringMap();
		}
	}

	public static class METPerSecVideoP2PStat extends MediaBaseEvent {
		public int appId;
		public Map<Integer, Integer> statItems = new HashMap<>();

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			appId = popInt();
			statItems = popIntMap();
		}
	}

	/**
	 * A quality report meant for the statistics service: the reporting app and its numbered
	 * values.
	 */
	public static class METStatistics extends MediaBaseEvent {
		public int appId;
		public Map<Integer, Integer> items = new HashMap<>();

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			appId = popInt();
			items = popIntMap();
		}
	}

	/**
	 * These subclasses add no fields and decode exactly as METStatistics does; only the class
	 * tells which report arrived.
	 */
	public static class METStaticVideoQuality extends METStatistics {
	}

	public static class METStaticAudioQuality extends METStatistics {
	}

	public static class METStaticFirstPlayQuality extends METStatistics {
	}

	public static class METStaticFirstVideoPlayQuality extends METStatistics {
	}

	public static class METStaticAudioUploadQuality extends METStatistics {
	}

	public static class METStaticVideoUploadQuality extends METStatistics {
	}

	public static class METStatic5minKpiQuality extends METStatistics {
	}

	public static class METHiidoP2pMobStat extends METStatistics {
	}
}
