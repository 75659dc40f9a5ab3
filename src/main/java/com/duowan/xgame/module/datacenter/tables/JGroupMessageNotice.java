package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import unnamed.DbUtils;
import unnamed.ObjectCache;

/**
 * Where the user stands in a group chat, keyed by gid, kept in the user database: the newest
 * reversion stored (version), how many newer messages from others arrived (unread) and the
 * oldest of them (minUnreadVersion). refMsg is the newest message, held in memory only.
 */
public class JGroupMessageNotice extends JChatMessageNotice {
	public static final String Kvo_gid = "gid";

	@KvoAnnotation(name = Kvo_gid, flag = 2, index = 0)
	public long gid;

	public static final JDbTableController<JGroupMessageNotice> tableController = new JDbTableController<JGroupMessageNotice>(JGroupMessageNotice.class, 4) {
		@Override
		public void fromProto(JDb db, JGroupMessageNotice t, Object obj) {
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
		return ObjectCache.create(JGroupMessageNotice.class.getName(), new ObjectCache.Creator() {
			@Override
			public Object newObject(Object key) {
				JGroupMessageNotice notice = new JGroupMessageNotice();
				notice.gid = (Long) key;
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

	public static JGroupMessageNotice info(long gid) {
		return tableController.queryRow(DbUtils.getUserDb(), gid);
	}

	@Override
	void save() {
		tableController.save(DbUtils.getUserDb(), this);
	}
}
