/*
 * Defines the app database's name/value table. tableController creates it through create and uses
 * the first key argument, unchanged, as each row's key. fromProto copies nothing, so rows get
 * their values only by direct field assignment.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import unnamed.KvoEvent;

/**
 * App-wide values of the app database, keyed by name.
 */
public class JAppData extends KvoEvent.BaseMemberHolder {
	@KvoAnnotation(name = "key", flag = 2, index = 0)
	public String key;

	@KvoAnnotation(name = "value", index = 1)
	public String value;

	public static final JDbTableController<JAppData> tableController = new JDbTableController<JAppData>(JAppData.class, -1) {
		@Override
		public void fromProto(JDb db, JAppData t, Object obj) {
		}

		@Override
		public Object key(Object... args) {
			return args[0];
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}
}
