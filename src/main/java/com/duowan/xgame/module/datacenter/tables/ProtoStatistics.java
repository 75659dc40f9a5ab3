/*
 * Describes one stored event-count row (name as the key, plus value, location, network type and
 * time) and reads every such row back from a given database. Rows only go in through the table
 * controller; fromProto is empty, so no message fields are copied by this class.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.List;

import unnamed.KvoEvent;

/**
 * A recorded event count, as StatisticsManager.recordEventCount takes it, kept in the app
 * database.
 */
public class ProtoStatistics extends KvoEvent.BaseMemberHolder {
	@KvoAnnotation(name = "name", flag = 2, index = 0)
	public String name;

	@KvoAnnotation(name = "value", index = 1)
	public long value;

	@KvoAnnotation(name = "loc", index = 2)
	public int loc;

	@KvoAnnotation(name = "networkType", index = 3)
	public int networkType;

	@KvoAnnotation(name = "time", index = 4)
	public long time;

	public static final JDbTableController<ProtoStatistics> tableController = new JDbTableController<ProtoStatistics>(ProtoStatistics.class, -1) {
		@Override
		public void fromProto(JDb db, ProtoStatistics t, Object obj) {
		}

		@Override
		public Object key(Object... args) {
			return args[0];
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static List<ProtoStatistics> queryAll(JDb db) {
		// Both further arguments to queryRows are null, and the database is the caller's rather
		// than a fixed one.
		return tableController.queryRows(db, null, null);
	}
}
