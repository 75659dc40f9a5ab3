package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import unnamed.DbUtils;
import unnamed.ObjectCache;

/**
 * Where the user stands in a one-to-one chat, keyed by the peer's uid, kept in the user database: the newest
 * reversion stored (version), how many newer messages from others arrived (unread) and the
 * oldest of them (minUnreadVersion). refMsg is the newest message, held in memory only.
 */
public class JUserMessageNotice extends JChatMessageNotice {
	public static final String Kvo_uid = "uid";

	@KvoAnnotation(name = Kvo_uid, flag = 2, index = 0)
	public long uid;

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

	@Override
	void save() {
		tableController.save(DbUtils.getUserDb(), this);
	}
}
