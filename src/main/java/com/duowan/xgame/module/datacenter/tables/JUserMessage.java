package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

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
public class JUserMessage extends JChatMessage {
	public static final String Kvo_uid = "uid";
	public static final String Kvo_sourceid = "sourceid";

	public static class JUserMessageJson extends MessageJson {
	}

	/**
	 * The peer of the chat.
	 */
	@KvoAnnotation(name = Kvo_uid, flag = 2, index = 0)
	public long uid;

	@KvoAnnotation(name = Kvo_sourceid, index = 3)
	public long sourceid;

	public static final JDbTableController<JUserMessage> tableController = new Controller<JUserMessage>(JUserMessage.class, 1, JUserMessageJson.class) {
		@Override
		public void fromProto(JDb db, JUserMessage t, Object obj) {
			UserMsg msg = UserMsg.class.cast(obj);
			if (msg.userinfo != null) {
				JUserInfo.info(msg.userinfo);
			}
			t.setValue(Kvo_sourceid, msg.msgtype == UserMsgType.UserMsgContactSend ? UserSession.currentUid() : t.uid);
			t.fromProto(msg.msgtype, msg.contentType, msg.timestamp, msg.storetime, msg.message);
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static ObjectCache buildCache() {
		return ObjectCache.create(JUserMessage.class.getName(), new Creator() {
			@Override
			JChatMessage newMessage(long uid) {
				JUserMessage msg = new JUserMessage();
				msg.uid = uid;
				return msg;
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
		return new ArrayList<JMessage>(tableController.queryRows(db, newestFirst(Kvo_uid, uid, limit)));
	}

	/**
	 * The messages of the chat older than the given reversion, newest first.
	 */
	public static List<JMessage> queryHistoryUserMessageWithLimit(JDb db, long uid, long reversion, int limit) {
		JDbTableController.QueryRowsParams params = newestFirst(Kvo_uid, uid, limit);
		params.below = Kvo_reversion;
		params.belowValue = reversion;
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
	public int msgFlag() {
		return 2;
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
