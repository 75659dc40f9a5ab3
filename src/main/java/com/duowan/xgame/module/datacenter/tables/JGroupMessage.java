package com.duowan.xgame.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.module.message.MessageMisc;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMsg;
import protocol.GroupMsgType;
import protocol.MessageContentType;

import unnamed.DbUtils;
import unnamed.GuildUtils;
import unnamed.ObjectCache;

/**
 * A group chat message, keyed by gid, reversion and seq, kept in the user database. Messages from
 * the server have seq 0; messages not yet acknowledged have reversion 0 or a local seq.
 */
public class JGroupMessage extends JMessage {
	public static final String Kvo_gid = "gid";
	public static final String Kvo_reversion = "reversion";
	public static final String Kvo_seq = "seq";
	public static final String Kvo_uid = "uid";
	public static final String Kvo_msgtype = "msgtype";
	public static final String Kvo_contenttype = "contenttype";
	public static final String Kvo_timestamp = "timestamp";
	public static final String Kvo_storestamp = "storestamp";
	public static final String Kvo_message = "message";
	public static final String Kvo_extjson = "extjson";

	/**
	 * Local part of a message, kept as JSON in extjson.
	 */
	public static class JGroupMessageJson {
		public MessageMisc.UploadItem[] localKeys;
	}

	@KvoAnnotation(name = Kvo_gid, flag = 2, index = 0)
	public long gid;

	@KvoAnnotation(name = Kvo_reversion, flag = 2, index = 1)
	public long reversion;

	@KvoAnnotation(name = Kvo_seq, flag = 2, index = 2)
	public int seq;

	/**
	 * The sender.
	 */
	@KvoAnnotation(name = Kvo_uid, index = 3)
	public long uid;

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

	public JGroupMessageJson json;

	public static final JDbTableController<JGroupMessage> tableController = new JDbTableController<JGroupMessage>(JGroupMessage.class, 0) {
		@Override
		public void fromProto(JDb db, JGroupMessage t, Object obj) {
			GroupMsg msg = GroupMsg.class.cast(obj);
			if (msg.groupmember != null && msg.groupmember.user != null) {
				JUserInfo.info(msg.groupmember.user);
				t.setValue(Kvo_uid, msg.groupmember.user.uid);
			}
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
		public void fromCursor(JDb db, JGroupMessage t, Cursor c) {
			super.fromCursor(db, t, c);
			t.localMessage = MessageDef.LocalMessage.fromJson(t.message);
			if (t.extjson != null) {
				t.json = DbUtils.GSON_INSTANCE.fromJson(t.extjson, JGroupMessageJson.class);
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
		return ObjectCache.create(JGroupMessage.class.getName(), new ObjectCache.Creator() {
			@Override
			public Object newObject(Object key) {
				JGroupMessage msg = new JGroupMessage();
				String[] k = key.toString().split("_");
				msg.gid = Long.valueOf(k[0]);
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

	public static JGroupMessage info(long gid, long reversion, long seq) {
		return tableController.queryRow(DbUtils.getUserDb(), gid, reversion, (int) seq);
	}

	/**
	 * Stores the messages of a group as they came from the server and brings the group's notice up
	 * to date. Returns them in the given order.
	 */
	public static List<JMessage> saveList(long gid, List<GroupMsg> msgs) {
		List<JMessage> saved = new ArrayList<JMessage>();
		for (GroupMsg msg : msgs) {
			saved.add(tableController.queryTarget(DbUtils.getUserDb(), msg, gid, msg.revision, 0));
		}
		JGroupMessageNotice.info(gid).update(saved);
		return saved;
	}

	/**
	 * The newest messages of the group, newest first.
	 */
	public static List<JMessage> queryGroupMessageWithLimit(JDb db, long gid, int limit) {
		JDbTableController.QueryRowsParams params = new JDbTableController.QueryRowsParams();
		params.columns = new String[] { Kvo_gid };
		params.values = new String[] { String.valueOf(gid) };
		params.orderBy = Kvo_reversion + " DESC, " + Kvo_seq + " DESC";
		params.limit = limit;
		return new ArrayList<JMessage>(tableController.queryRows(db, params));
	}

	/**
	 * The messages of the group older than the given reversion, newest first.
	 */
	public static List<JMessage> queryHistoryGroupMessageWithLimit(JDb db, long gid, long reversion, int limit) {
		JDbTableController.QueryRowsParams params = new JDbTableController.QueryRowsParams();
		params.columns = new String[] { Kvo_gid };
		params.values = new String[] { String.valueOf(gid) };
		params.below = Kvo_reversion;
		params.belowValue = reversion;
		params.orderBy = Kvo_reversion + " DESC, " + Kvo_seq + " DESC";
		params.limit = limit;
		return new ArrayList<JMessage>(tableController.queryRows(db, params));
	}

	public static void deleteGroupMessages(long gid) {
		tableController.deleteRows(DbUtils.getUserDb(), new String[] { Kvo_gid }, new Object[] { gid });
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
		return gid;
	}

	@Override
	public long uid() {
		return uid;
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

	/**
	 * Group bit 1, plus 4 for a lobby, 8 for the hall and 0x20 for a video room; a guild's chat
	 * keeps the plain group flag, which its chat items are keyed by.
	 */
	@Override
	public int msgFlag() {
		int flag = 1;
		int gtype = JGroupInfo.info(gid).gtype;
		if (gtype == 3) {
			flag |= 4;
		}
		if (GuildUtils.isSpecialGroup(gid)) {
			flag |= 8;
		}
		if (gtype == 5) {
			flag |= 0x20;
		}
		return flag;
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
	public GroupMsg groupMsg() {
		return GroupMsg.newBuilder()
				.revision(reversion)
				.message(message)
				.timestamp(timestamp)
				.msgtype(GroupMsgType.valueOf(msgtype))
				.storetime(storestamp)
				.contentType(MessageContentType.valueOf(contenttype))
				.build();
	}
}
