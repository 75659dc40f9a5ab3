/*
 * Keeps the app database's login history table, one row per uid, read through info and written
 * through save. The cache Creator turns a Long key into an item with only uid set. fromProto
 * copies nothing, so nick and logo come only from direct assignment before save.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import unnamed.DbUtils;
import unnamed.KvoEvent;
import unnamed.ObjectCache;

/**
 * A user who logged in on this device, keyed by uid, kept in the app database.
 */
public class JLoginHistoryItem extends KvoEvent.BaseMemberHolder {
	public static final String Kvo_uid = "uid";
	public static final String Kvo_nick = "nick";
	public static final String Kvo_logo = "logo";

	@KvoAnnotation(name = Kvo_uid, flag = 2, index = 0)
	public long uid;

	@KvoAnnotation(name = Kvo_nick, index = 1)
	public String nick;

	@KvoAnnotation(name = Kvo_logo, index = 2)
	public String logo;

	public static final JDbTableController<JLoginHistoryItem> tableController = new JDbTableController<JLoginHistoryItem>(JLoginHistoryItem.class, 5) {
		@Override
		public void fromProto(JDb db, JLoginHistoryItem t, Object obj) {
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
		return ObjectCache.create(JLoginHistoryItem.class.getName(), new ObjectCache.Creator() {
			@Override
			public Object newObject(Object key) {
				JLoginHistoryItem item = new JLoginHistoryItem();
				// The key must be a Long: key() returns the uid argument unchanged, and queryRow
				// passes the long uid boxed; any other key type would fail this cast.
				item.uid = (Long) key;
				return item;
			}

			@Override
			public void refreshValues(Object target, Object newValue) {
			}

			@Override
			public void cacheKWB() {
			}
		});
	}

	public static JLoginHistoryItem info(long uid) {
		return tableController.queryRow(DbUtils.getAppDb(), uid);
	}

	public static void save(JLoginHistoryItem item) {
		tableController.save(DbUtils.getAppDb(), item);
	}
}
