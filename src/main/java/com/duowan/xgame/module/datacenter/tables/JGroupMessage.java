package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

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
public class JGroupMessage extends JChatMessage {
	public static final String Kvo_gid = "gid";
	public static final String Kvo_uid = "uid";

	public static class JGroupMessageJson extends MessageJson {
	}

	@KvoAnnotation(name = Kvo_gid, flag = 2, index = 0)
	public long gid;

	/**
	 * The sender.
	 */
	@KvoAnnotation(name = Kvo_uid, index = 3)
	public long uid;

	public static final JDbTableController<JGroupMessage> tableController = new Controller<JGroupMessage>(JGroupMessage.class, 0, JGroupMessageJson.class) {
		@Override
		public void fromProto(JDb db, JGroupMessage t, Object obj) {
			GroupMsg msg = GroupMsg.class.cast(obj);
			if (msg.groupmember != null && msg.groupmember.user != null) {
				JUserInfo.info(msg.groupmember.user);
				t.setValue(Kvo_uid, msg.groupmember.user.uid);
			}
			t.fromProto(msg.msgtype, msg.contentType, msg.timestamp, msg.storetime, msg.message);
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static ObjectCache buildCache() {
		return ObjectCache.create(JGroupMessage.class.getName(), new Creator() {
			@Override
			JChatMessage newMessage(long gid) {
				JGroupMessage msg = new JGroupMessage();
				msg.gid = gid;
				return msg;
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
		return new ArrayList<JMessage>(tableController.queryRows(db, newestFirst(Kvo_gid, gid, limit)));
	}

	/**
	 * The messages of the group older than the given reversion, newest first.
	 */
	public static List<JMessage> queryHistoryGroupMessageWithLimit(JDb db, long gid, long reversion, int limit) {
		JDbTableController.QueryRowsParams params = newestFirst(Kvo_gid, gid, limit);
		params.below = Kvo_reversion;
		params.belowValue = reversion;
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
