/*
 * Maps a gift received as a YYGiftInfo message onto a cached, stored row and looks rows up in the
 * app database, either by id or by such a message together with its id. fromProto copies over only
 * the fields the message carries, so a field the message leaves null keeps whatever value the row
 * already had.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import protocol.YYGiftInfo;

import unnamed.DbUtils;
import unnamed.KvoEvent;
import unnamed.ObjectCache;

/**
 * A gift that can be sent in a live room, keyed by its id, kept in the app database.
 */
public class JYYGiftInfo extends KvoEvent.BaseMemberHolder {
	public static final String Kvo_id = "id";
	public static final String Kvo_name = "name";
	public static final String Kvo_price = "price";
	public static final String Kvo_dynamicUrl = "dynamicUrl";

	@KvoAnnotation(name = Kvo_id, flag = 2, index = 0)
	public String id;

	@KvoAnnotation(name = Kvo_name, index = 1)
	public String name;

	@KvoAnnotation(name = Kvo_price, index = 2)
	public float price;

	@KvoAnnotation(name = Kvo_dynamicUrl, index = 3)
	public String dynamicUrl;

	public static final JDbTableController<JYYGiftInfo> tableController = new JDbTableController<JYYGiftInfo>(JYYGiftInfo.class, 9) {
		@Override
		public void fromProto(JDb db, JYYGiftInfo t, Object obj) {
			// The cast throws ClassCastException if obj is not a YYGiftInfo.
			YYGiftInfo info = YYGiftInfo.class.cast(obj);
			// A null field in the message is skipped rather than written, so a partial message
			// never blanks a stored name, price or URL.
			if (info.name != null) {
				t.setValue(Kvo_name, info.name);
			}
			if (info.price != null) {
				t.setValue(Kvo_price, info.price);
			}
			if (info.dynamicUrl != null) {
				t.setValue(Kvo_dynamicUrl, info.dynamicUrl);
			}
		}

		@Override
		public Object key(Object... args) {
			// The key is the first argument exactly as passed, which for this table is the id
			// string.
			return args[0];
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static ObjectCache buildCache() {
		return ObjectCache.create(JYYGiftInfo.class.getName(), new ObjectCache.Creator() {
			@Override
			public Object newObject(Object key) {
				JYYGiftInfo info = new JYYGiftInfo();
				// The cache key becomes the id; a key that is not a String makes this cast throw.
				info.id = (String) key;
				return info;
			}

			@Override
			public void refreshValues(Object target, Object newValue) {
			}

			@Override
			public void cacheKWB() {
			}
		});
	}

	public static JYYGiftInfo info(String id) {
		return tableController.queryRow(DbUtils.getAppDb(), id);
	}

	public static JYYGiftInfo info(YYGiftInfo info) {
		// Both the message and its id go to the controller, the id serving as the lookup key.
		return tableController.queryTarget(DbUtils.getAppDb(), info, info.id);
	}
}
