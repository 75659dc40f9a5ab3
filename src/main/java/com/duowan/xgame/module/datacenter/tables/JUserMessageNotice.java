package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.List;

import unnamed.DbUtils;
import unnamed.KvoEvent;
import unnamed.ObjectCache;
import unnamed.UserSession;

/**
 * Where the user stands in a one-to-one chat, keyed by the peer's uid, kept in the user database: the newest
 * reversion stored (version), how many newer messages from others arrived (unread) and the
 * oldest of them (minUnreadVersion). refMsg is the newest message, held in memory only.
 */
public class JUserMessageNotice extends KvoEvent.BaseMemberHolder {
	public static final String Kvo_uid = "uid";
	public static final String Kvo_version = "version";
	public static final String Kvo_unread = "unread";
	public static final String Kvo_minUnreadVersion = "minUnreadVersion";
	public static final String Kvo_refMsg = "refMsg";

	@KvoAnnotation(name = Kvo_uid, flag = 2, index = 0)
	public long uid;

	@KvoAnnotation(name = Kvo_version, index = 1)
	public long version;

	@KvoAnnotation(name = Kvo_unread, index = 2)
	public long unread;

	@KvoAnnotation(name = Kvo_minUnreadVersion, index = 3)
	public long minUnreadVersion;

	@KvoAnnotation(name = Kvo_refMsg, flag = 1)
	public JMessage refMsg;

	public static final JDbTableController<JUserMessageNotice> tableController = new JDbTableController<JUserMessageNotice>(JUserMessageNotice.class, 5) {
		@Override
		public void fromProto(JDb db, JUserMessageNotice t, Object obj) {
		}

		@Override
		public Object key(Object... args) {
			return args[0];
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static ObjectCache buildCache() {
		return ObjectCache.create(JUserMessageNotice.class.getName(), new ObjectCache.Creator() {
			@Override
			public Object newObject(Object key) {
				JUserMessageNotice notice = new JUserMessageNotice();
				notice.uid = (Long) key;
				return notice;
			}

			@Override
			public void refreshValues(Object target, Object newValue) {
			}

			@Override
			public void cacheKWB() {
			}
		});
	}

	public static JUserMessageNotice info(long uid) {
		return tableController.queryRow(DbUtils.getUserDb(), uid);
	}

	/**
	 * Takes in messages just stored: those newer than version move it on, and those among them
	 * from others count as unread.
	 */
	void update(List<JMessage> msgs) {
		long myUid = UserSession.currentUid();
		long newest = version;
		long minUnread = minUnreadVersion;
		long added = 0;
		JMessage newestMsg = refMsg;
		for (JMessage msg : msgs) {
			if (msg.reversion() <= version) {
				continue;
			}
			if (msg.reversion() > newest) {
				newest = msg.reversion();
				newestMsg = msg;
			}
			if (msg.uid() != myUid) {
				++added;
				if (minUnread == 0 || msg.reversion() < minUnread) {
					minUnread = msg.reversion();
				}
			}
		}
		if (newest == version) {
			return;
		}
		setValue(Kvo_refMsg, newestMsg);
		setValue(Kvo_minUnreadVersion, minUnread);
		setValue(Kvo_unread, unread + added);
		setValue(Kvo_version, newest);
		tableController.save(DbUtils.getUserDb(), this);
	}

	public void clearLocalMinUnreadVersion() {
		setValue(Kvo_minUnreadVersion, 0L);
		tableController.save(DbUtils.getUserDb(), this);
	}
}
