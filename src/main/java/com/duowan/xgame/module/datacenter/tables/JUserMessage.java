package com.duowan.xgame.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.module.message.MessageMisc;

import java.util.ArrayList;
import java.util.List;

import protocol.MessageContentType;
import protocol.UserMsg;
import protocol.UserMsgType;

import unnamed.DbUtils;
import unnamed.ObjectCache;
import unnamed.UserSession;

/**
 * A message of a one-to-one chat, keyed by the peer's uid, reversion and seq, kept in the user
 * database. Messages from the server have seq 0; messages not yet acknowledged have reversion 0 or
 * a local seq.
 */
public class JUserMessage extends JMessage {
	public static final String Kvo_uid = "uid";
	public static final String Kvo_reversion = "reversion";
	public static final String Kvo_seq = "seq";
	public static final String Kvo_sourceid = "sourceid";
	public static final String Kvo_msgtype = "msgtype";
	public static final String Kvo_contenttype = "contenttype";
	public static final String Kvo_timestamp = "timestamp";
	public static final String Kvo_storestamp = "storestamp";
	public static final String Kvo_message = "message";
	public static final String Kvo_extjson = "extjson";

	/**
	 * Local part of a message, kept as JSON in extjson.
	 */
	public static class JUserMessageJson {
		public MessageMisc.UploadItem[] localKeys;
	}

	/**
	 * The peer of the chat.
	 */
	@KvoAnnotation(name = Kvo_uid, flag = 2, index = 0)
	public long uid;

	@KvoAnnotation(name = Kvo_reversion, flag = 2, index = 1)
	public long reversion;

	@KvoAnnotation(name = Kvo_seq, flag = 2, index = 2)
	public int seq;

	/**
	 * The sender.
	 */
	@KvoAnnotation(name = Kvo_sourceid, index = 3)
	public long sourceid;

	@KvoAnnotation(name = Kvo_msgtype, index = 4)
	public int msgtype;

	@KvoAnnotation(name = Kvo_contenttype, index = 5)
	public int contenttype;

	@KvoAnnotation(name = Kvo_timestamp, index = 6)
	public long timestamp;

	@KvoAnnotation(name = Kvo_storestamp, index = 7)
	public long storestamp;

	@KvoAnnotation(name = Kvo_state, index = 8)
	public int state;

	@KvoAnnotation(name = Kvo_message, index = 9)
	public String message;

	@KvoAnnotation(name = Kvo_extjson, index = 10)
	public String extjson;

	public JUserMessageJson json;

	public static final JDbTableController<JUserMessage> tableController = new JDbTableController<JUserMessage>(JUserMessage.class, 1) {
		@Override
		public void fromProto(JDb db, JUserMessage t, Object obj) {
			UserMsg msg = UserMsg.class.cast(obj);
			if (msg.userinfo != null) {
				JUserInfo.info(msg.userinfo);
			}
			t.setValue(Kvo_sourceid, msg.msgtype == UserMsgType.UserMsgContactSend ? UserSession.currentUid() : t.uid);
			if (msg.msgtype != null) {
				t.setValue(Kvo_msgtype, msg.msgtype.getValue());
			}
			if (msg.contentType != null) {
				t.setValue(Kvo_contenttype, msg.contentType.getValue());
			}
			if (msg.timestamp != null) {
				t.setValue(Kvo_timestamp, msg.timestamp);
			}
			if (msg.storetime != null) {
				t.setValue(Kvo_storestamp, msg.storetime);
			}
			if (msg.message != null) {
				t.setValue(Kvo_message, msg.message);
				t.localMessage = MessageDef.LocalMessage.fromJson(msg.message);
			}
		}

		@Override
		public void fromCursor(JDb db, JUserMessage t, Cursor c) {
			super.fromCursor(db, t, c);
			t.localMessage = MessageDef.LocalMessage.fromJson(t.message);
			if (t.extjson != null) {
				t.json = DbUtils.GSON_INSTANCE.fromJson(t.extjson, JUserMessageJson.class);
			}
		}

		@Override
		public Object key(Object... args) {
			return args[0] + "_" + args[1] + "_" + args[2];
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static ObjectCache buildCache() {
		return ObjectCache.create(JUserMessage.class.getName(), new ObjectCache.Creator() {
			@Override
			public Object newObject(Object key) {
				JUserMessage msg = new JUserMessage();
				String[] k = key.toString().split("_");
				msg.uid = Long.valueOf(k[0]);
				msg.reversion = Long.valueOf(k[1]);
				msg.seq = Integer.valueOf(k[2]);
				return msg;
			}

			@Override
			public void refreshValues(Object target, Object newValue) {
			}

			@Override
			public void cacheKWB() {
			}
		});
	}

	public static JUserMessage info(long uid, long reversion, long seq) {
		return tableController.queryRow(DbUtils.getUserDb(), uid, reversion, (int) seq);
	}

	/**
	 * Stores the messages of the chat with uid as they came from the server and brings the chat's
	 * notice up to date. Returns them in the given order.
	 */
	public static List<JMessage> saveList(long uid, List<UserMsg> msgs) {
		List<JMessage> saved = new ArrayList<JMessage>();
		for (UserMsg msg : msgs) {
			saved.add(tableController.queryTarget(DbUtils.getUserDb(), msg, uid, msg.revision, 0));
		}
		JUserMessageNotice.info(uid).update(saved);
		return saved;
	}

	/**
	 * The newest messages of the chat, newest first.
	 */
	public static List<JMessage> queryUserMessageWithLimit(JDb db, long uid, int limit) {
		JDbTableController.QueryRowsParams params = new JDbTableController.QueryRowsParams();
		params.columns = new String[] { Kvo_uid };
		params.values = new String[] { String.valueOf(uid) };
		params.orderBy = Kvo_reversion + " DESC, " + Kvo_seq + " DESC";
		params.limit = limit;
		return new ArrayList<JMessage>(tableController.queryRows(db, params));
	}

	/**
	 * The messages of the chat older than the given reversion, newest first.
	 */
	public static List<JMessage> queryHistoryUserMessageWithLimit(JDb db, long uid, long reversion, int limit) {
		JDbTableController.QueryRowsParams params = new JDbTableController.QueryRowsParams();
		params.columns = new String[] { Kvo_uid };
		params.values = new String[] { String.valueOf(uid) };
		params.below = Kvo_reversion;
		params.belowValue = reversion;
		params.orderBy = Kvo_reversion + " DESC, " + Kvo_seq + " DESC";
		params.limit = limit;
		return new ArrayList<JMessage>(tableController.queryRows(db, params));
	}

	public static void deleteUserMessages(long uid) {
		tableController.deleteRows(DbUtils.getUserDb(), new String[] { Kvo_uid }, new Object[] { uid });
	}

	@Override
	public void save() {
		tableController.save(DbUtils.getUserDb(), this);
	}

	@Override
	public void delete() {
		tableController.delete(DbUtils.getUserDb(), this);
	}

	@Override
	public long peerId() {
		return uid;
	}

	@Override
	public long uid() {
		return sourceid;
	}

	@Override
	public long timestamp() {
		return timestamp;
	}

	@Override
	public long reversion() {
		return reversion;
	}

	@Override
	public int seq() {
		return seq;
	}

	@Override
	public String message() {
		return message;
	}

	@Override
	public void setMessage(String s) {
		setValue(Kvo_message, s);
	}

	@Override
	public MessageMisc.UploadItem[] localKeys() {
		return json == null ? null : json.localKeys;
	}

	@Override
	public int msgType() {
		return msgtype;
	}

	@Override
	public int msgFlag() {
		return 2;
	}

	@Override
	public int contentType() {
		return contenttype;
	}

	@Override
	public int state() {
		return state;
	}

	@Override
	public void setState(int state) {
		setValue(Kvo_state, state);
	}

	@Override
	public void clearLocalKeysWhenFileUploadDone() {
		if (json != null) {
			json.localKeys = null;
			extjson = DbUtils.GSON_INSTANCE.toJson(json);
		}
	}

	@Override
	public UserMsg userMsg() {
		return UserMsg.newBuilder()
				.revision(reversion)
				.message(message)
				.timestamp(timestamp)
				.msgtype(UserMsgType.valueOf(msgtype))
				.storetime(storestamp)
				.contentType(MessageContentType.valueOf(contenttype))
				.destuid(uid)
				.build();
	}
}
