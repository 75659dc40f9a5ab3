/*
 * Builds user and group message records for the local store. Each create method fills a
 * LocalMessage with a content type and its media info, then buildUserMessage or buildGroupMessage
 * stamps the peer, a fresh sequence from AppHub, the current user, clock times and the JSON body.
 * Any upload keys are recorded both in a SendPlan and as GSON-encoded extra JSON. The createSent
 * and createPending methods copy an existing message into a new record under a given seq, and
 * createEmptyGroup makes a placeholder group record.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMessage;
import com.duowan.xgame.module.datacenter.tables.JGroupMessage.JGroupMessageJson;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserMessage;
import com.duowan.xgame.module.datacenter.tables.JUserMessage.JUserMessageJson;
import com.duowan.xgame.module.message.MessageDef.ImageInfo;
import com.duowan.xgame.module.message.MessageDef.LocalMessage;
import com.duowan.xgame.module.message.MessageDef.VideoInfo;
import com.duowan.xgame.module.message.MessageDef.VoiceInfo;
import com.duowan.xgame.module.message.MessageMisc.SendPlan;
import com.duowan.xgame.module.message.MessageMisc.UploadItem;

/**
 * 消息对象构建器
 * 
 */
public class MessageFactory {

	public static JMessage buildUserMessage(long peer, LocalMessage lmsg,
			UploadItem[] keys) {
		// The second info argument stays 0 and the third takes a new AppHub.nextSeq();
		// createSentUser later fills the second with a given seq and carries this third value
		// over.
		JUserMessage jmsg = JUserMessage.info(peer, 0, AppHub.nextSeq());
		jmsg.localMessage = lmsg;
		jmsg.state = 513;
		jmsg.message = lmsg.toJson();
		jmsg.sourceid = UserSession.currentUid();
		jmsg.msgtype = 1;
		jmsg.timestamp = Clock.currentTimestamp();
		jmsg.contenttype = lmsg.contentType;
		jmsg.storestamp = Clock.currentStorestamp();
		// The SendPlan is built even when keys is null, as it is for text messages.
		jmsg.senderInfo = new SendPlan(jmsg.contenttype, keys);
		// json
		if (!StringUtils2.isEmpty(keys)) {
			jmsg.json = new JUserMessageJson();
			jmsg.json.localKeys = keys;
			jmsg.extjson = DbUtils.GSON_INSTANCE.toJson(jmsg.json);
		}

		return jmsg;
	}

	public static JMessage buildGroupMessage(long peer, LocalMessage lmsg,
			UploadItem[] keys) {
		JGroupMessage jmsg = JGroupMessage.info(peer, 0, AppHub.nextSeq());
		jmsg.localMessage = lmsg;
		jmsg.state = 513;
		jmsg.message = lmsg.toJson();
		jmsg.uid = UserSession.currentUid();
		// Group records put the sender in uid instead of sourceid, and use msgtype 0 where user
		// records use 1.
		jmsg.msgtype = 0;
		jmsg.timestamp = Clock.currentTimestamp();
		jmsg.contenttype = lmsg.contentType;
		jmsg.storestamp = Clock.currentStorestamp();
		jmsg.senderInfo = new SendPlan(jmsg.contenttype, keys);
		// json
		if (!StringUtils2.isEmpty(keys)) {
			jmsg.json = new JGroupMessageJson();
			jmsg.json.localKeys = keys;
			jmsg.extjson = DbUtils.GSON_INSTANCE.toJson(jmsg.json);
		}

		return jmsg;
	}

	// ==================文本消息==========================================================================
	public static JMessage createUserText(Long u, String text) {
		LocalMessage lmsg = new LocalMessage();
		lmsg.contentType = 0;
		lmsg.txt = text;
		return buildUserMessage(u, lmsg, null);
	}

	public static JMessage createGroupText(Long g, String text) {
		LocalMessage lmsg = new LocalMessage();
		lmsg.contentType = 0;
		lmsg.txt = text;
		return buildGroupMessage(g, lmsg, null);
	}

	// ====================图片消息===========================================================================
	public static JMessage createUserImages(Long u, String[] keys, int[] types,
			String summary) {
		LocalMessage lmsg = new LocalMessage();
		lmsg.contentType = 1;
		lmsg.img = new ImageInfo();
		// Only the prefix, summary and types go into ImageInfo; the keys themselves travel as
		// UploadItems.
		lmsg.img.prefix = CdnUrls.imageBaseUrl();
		lmsg.img.summary = summary;
		lmsg.img.types = types;
		// keys and types are paired by index, so types needs at least keys.length entries or the
		// loop throws ArrayIndexOutOfBoundsException.
		UploadItem rs[] = new UploadItem[keys.length];
		for (int i = 0; i < keys.length; ++i) {
			rs[i] = new UploadItem(keys[i], types[i]);
		}
		return buildUserMessage(u, lmsg, rs);
	}

	public static JMessage createGroupImages(Long g, String[] keys,
			int[] types, String summary) {
		LocalMessage lmsg = new LocalMessage();
		lmsg.contentType = 1;
		lmsg.img = new ImageInfo();
		lmsg.img.prefix = CdnUrls.imageBaseUrl();
		lmsg.img.summary = summary;
		lmsg.img.types = types;
		UploadItem rs[] = new UploadItem[keys.length];
		for (int i = 0; i < keys.length; ++i) {
			rs[i] = new UploadItem(keys[i], types[i]);
		}
		return buildGroupMessage(g, lmsg, rs);

	}

	
	
	public static JMessage createUserImage(Long u, String key, int type,
			String summary) {
		LocalMessage lmsg = new LocalMessage();
		// A single image uses content type 6, not the 1 of the multi-image builders, with a
		// one-element types array.
		lmsg.contentType = 6;
		lmsg.img = new ImageInfo();
		lmsg.img.prefix = CdnUrls.imageBaseUrl();
		lmsg.img.summary = summary;
		lmsg.img.types = new int[] { type };
		UploadItem rs[] = new UploadItem[] { new UploadItem(key, type) };
		return buildUserMessage(u, lmsg, rs);
	}

	public static JMessage createGroupImage(Long g, String key, int type,
			String summary) {
		LocalMessage lmsg = new LocalMessage();
		lmsg.contentType = 6;
		lmsg.img = new ImageInfo();
		lmsg.img.prefix = CdnUrls.imageBaseUrl();
		lmsg.img.summary = summary;
		lmsg.img.types = new int[] { type };
		UploadItem rs[] = new UploadItem[] { new UploadItem(key, type) };
		return buildGroupMessage(g, lmsg, rs);
	}

	// ==================声音消息==========================================================================
	public static JMessage createUserVoice(Long u, String key, String summary,
			int len) {
		LocalMessage lmsg = new LocalMessage();
		lmsg.contentType = 2;
		lmsg.voice = new VoiceInfo();
		lmsg.voice.len = len;
		lmsg.voice.summary = summary;
		lmsg.voice.prefix = CdnUrls.audioBaseUrl();
		// The upload item type matches the content type, 2.
		UploadItem rs[] = new UploadItem[] { new UploadItem(key,
				2) };
		return buildUserMessage(u, lmsg, rs);
	}

	public static JMessage createGroupVoice(Long g, String key, String summary,
			int len) {
		LocalMessage lmsg = new LocalMessage();
		lmsg.contentType = 2;
		lmsg.voice = new VoiceInfo();
		lmsg.voice.len = len;
		lmsg.voice.summary = summary;
		lmsg.voice.prefix = CdnUrls.audioBaseUrl();
		UploadItem rs[] = new UploadItem[] { new UploadItem(key,
				2) };
		return buildGroupMessage(g, lmsg, rs);
	}

	// ==================视频消息==========================================================================
	public static JMessage createUserVideo(Long u, String key, String summary,
			int iframe, int len) {
		LocalMessage lmsg = new LocalMessage();
		lmsg.contentType = 3;
		lmsg.video = new VideoInfo();
		lmsg.video.iframe = iframe;
		lmsg.video.len = len;
		lmsg.video.summary = summary;
		// Video takes its prefix from bs2BaseUrl, unlike images and audio.
		lmsg.video.prefix = CdnUrls.bs2BaseUrl();
		UploadItem rs[] = new UploadItem[] { new UploadItem(key,
				3) };
		return buildUserMessage(u, lmsg, rs);
	}

	public static JMessage createGroupVideo(Long g, String key, String summary,
			int iframe, int len) {
		LocalMessage lmsg = new LocalMessage();
		lmsg.contentType = 3;
		lmsg.video = new VideoInfo();
		lmsg.video.iframe = iframe;
		lmsg.video.len = len;
		lmsg.video.summary = summary;
		lmsg.video.prefix = CdnUrls.bs2BaseUrl();
		UploadItem rs[] = new UploadItem[] { new UploadItem(key,
				3) };
		return buildGroupMessage(g, lmsg, rs);
	}

	/**
	 * Copies the draft into a record whose second info argument is the given seq and whose third
	 * keeps the draft's seq(). State becomes 514, the sender and store time are refreshed, and the
	 * original timestamp, senderInfo and local keys carry over.
	 */
	public static JMessage createSentUser(JMessage from, long seq) {
		JUserMessage jmsg = JUserMessage.info(from.peerId(), seq, from.seq());
		jmsg.localMessage = from.localMessage;
		jmsg.state = 514;
		jmsg.message = from.localMessage.toJson();
		jmsg.sourceid = UserSession.currentUid();
		jmsg.msgtype = from.msgType();
		jmsg.timestamp = from.timestamp();
		jmsg.contenttype = from.contentType();
		jmsg.storestamp = Clock.currentStorestamp();
		jmsg.senderInfo = from.senderInfo;
		// json
		if (!StringUtils2.isEmpty(from.localKeys())) {
			jmsg.json = new JUserMessageJson();
			jmsg.json.localKeys = from.localKeys();
			jmsg.extjson = DbUtils.GSON_INSTANCE.toJson(jmsg.json);
		}
		return jmsg;
	}

	/**
	 * Unlike createSentUser, the third info argument is 0 and neither senderInfo nor json and
	 * extjson are set, so upload keys are not carried into this record.
	 */
	public static JMessage createPendingUser(JMessage from, long seq) {
		JUserMessage jmsg = JUserMessage.info(from.peerId(), seq, 0);
		jmsg.localMessage = from.localMessage;
		jmsg.state = 512;
		jmsg.message = from.localMessage.toJson();
		jmsg.sourceid = UserSession.currentUid();
		jmsg.msgtype = from.msgType();
		jmsg.timestamp = from.timestamp();
		jmsg.contenttype = from.contentType();
		jmsg.storestamp = Clock.currentStorestamp();
		return jmsg;
	}

	/**
	 * Group counterpart of createSentUser, writing the sender to uid.
	 */
	public static JMessage createSentGroup(JMessage from, long seq) {
		JGroupMessage jmsg = JGroupMessage.info(from.peerId(), seq, from.seq());
		jmsg.localMessage = from.localMessage;
		jmsg.state = 514;
		jmsg.message = from.localMessage.toJson();
		jmsg.uid = UserSession.currentUid();
		jmsg.msgtype = from.msgType();
		jmsg.timestamp = from.timestamp();
		jmsg.contenttype = from.contentType();
		jmsg.storestamp = Clock.currentStorestamp();
		jmsg.senderInfo = from.senderInfo;
		// json
		if (!StringUtils2.isEmpty(from.localKeys())) {
			jmsg.json = new JGroupMessage.JGroupMessageJson();
			jmsg.json.localKeys = from.localKeys();
			jmsg.extjson = DbUtils.GSON_INSTANCE.toJson(jmsg.json);
		}
		return jmsg;
	}

	/**
	 * Group counterpart of createPendingUser.
	 */
	public static JMessage createPendingGroup(JMessage from, long seq) {
		JGroupMessage jmsg = JGroupMessage.info(from.peerId(), seq, 0);
		jmsg.localMessage = from.localMessage;
		jmsg.state = 512;
		jmsg.message = from.localMessage.toJson();
		jmsg.uid = UserSession.currentUid();
		jmsg.msgtype = from.msgType();
		jmsg.timestamp = from.timestamp();
		jmsg.contenttype = from.contentType();
		jmsg.storestamp = Clock.currentStorestamp();
		return jmsg;
	}

	public static JMessage createEmptyGroup(long g, long timestamp) {
		// The timestamp argument becomes the second info argument, while the record's timestamp
		// field is set from the current clock instead.
		JGroupMessage jmsg = JGroupMessage.info(g, timestamp, 0);

		LocalMessage lmsg = new LocalMessage();
		// Content type -1 with empty text; no senderInfo or json is set for this record.
		lmsg.contentType = -1;
		lmsg.txt = "";

		jmsg.localMessage = lmsg;
		jmsg.state = 512;
		jmsg.message = lmsg.toJson();
		jmsg.uid = UserSession.currentUid();
		jmsg.msgtype = 0;

		jmsg.timestamp = Clock.currentTimestamp();
		jmsg.contenttype = lmsg.contentType;
		jmsg.storestamp = Clock.currentStorestamp();

		return jmsg;

	}
}
