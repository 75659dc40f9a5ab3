/*
 * Holds a game gift package as an observable object in the app database, keyed by gamegiftid.
 * fromProto copies a PresentInfo message field by field and skips absent values. It also hands any
 * embedded game on to JGameInfo. buildCache creates blank instances for a key, and the two info
 * methods look up a gift by id or store one from a message.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import protocol.PresentInfo;

import unnamed.DbUtils;
import unnamed.Kvo;
import unnamed.ObjectCache;

// 游戏礼包的表
public class JGameGiftInfo extends Kvo.KvoSource {
	public static final String Kvo_content = "content";
	public static final String Kvo_endTime = "endTime";
	public static final String Kvo_gameId = "gameId";
	public static final String Kvo_gamegiftid = "gamegiftid";
	public static final String Kvo_intro = "intro";
	public static final String Kvo_label = "label";
	public static final String Kvo_leftNum = "leftNum";
	public static final String Kvo_name = "name";
	public static final String Kvo_price = "price";
	public static final String Kvo_startTime = "startTime";
	public static final String Kvo_state = "state";
	public static final String Kvo_total = "total";

	@KvoAnnotation(a = "gamegiftid", d = 0, g = 2)
	public long gamegiftid;

	@KvoAnnotation(a = "name", d = 1)
	public String name;

	@KvoAnnotation(a = "gameId", d = 2)
	public int gameId;

	@KvoAnnotation(a = "price", d = 3)
	public int price;

	@KvoAnnotation(a = "total", d = 4)
	public int total;

	@KvoAnnotation(a = "leftNum", d = 5)
	public int leftNum;

	@KvoAnnotation(a = "content", d = 6)
	public String content;

	@KvoAnnotation(a = "intro", d = 7)
	public String intro;

	@KvoAnnotation(a = "startTime", d = 8)
	public long startTime;

	@KvoAnnotation(a = "endTime", d = 9)
	public long endTime;

	@KvoAnnotation(a = "label", d = 10)
	public String label;

	@KvoAnnotation(a = "state", d = 11)
	public int state;

	public static final JDbTableController<JGameGiftInfo> TABLE_CONTROLLER = new JDbTableController<JGameGiftInfo>(
			JGameGiftInfo.class, 4) {

		@Override
		public void fromProto(JDb db, JGameGiftInfo d, Object o) {
			PresentInfo row = PresentInfo.class.cast(o);

			// The id is narrowed with intValue() and later widened to long; info(PresentInfo)
			// builds its key the same way, so both agree.
			d.gamegiftid = row.id.intValue();

			if (null != row.name) {
				d.setValue(Kvo_name, row.name);
			}
			if (null != row.price) {
				d.setValue(Kvo_price, row.price);
			}

			if (null != row.total) {
				d.setValue(Kvo_total, row.total);
			}

			if (null != row.leftNum) {
				d.setValue(Kvo_leftNum, row.leftNum);
			}

			if (null != row.content) {
				d.setValue(Kvo_content, row.content);
			}

			if (null != row.intro) {
				d.setValue(Kvo_intro, row.intro);
			}

			if (null != row.startTime) {
				d.setValue(Kvo_startTime, row.startTime);
			}

			if (null != row.endTime) {
				d.setValue(Kvo_endTime, row.endTime);
			}

			if (null != row.label) {
				d.setValue(Kvo_label, row.label);
			}

			// gameId is set twice, in order: first from the embedded game, then overwritten by
			// row.gameId when present. A message with game 5 and gameId 9 therefore stores 9.
			if (null != row.game) {
				d.setValue(Kvo_gameId, row.game.gameid);
				JGameInfo.info(row.game);
			}
			if(null != row.gameId){
				d.setValue(Kvo_gameId, row.gameId);
			}
			if(null != row.state){
				d.setValue(Kvo_state, row.state.intValue());
			}
		}

		@Override
		public Object key(Object... params) {
			// The key is the single id passed to queryRow or queryTarget.
			return params[0];
		}

	};

	public static void create(JDb db) {
		TABLE_CONTROLLER.create(db);
	}

	@SuppressWarnings("serial")
	public static ObjectCache buildCache() {
		return ObjectCache.create(JGameGiftInfo.class.getName(), new ObjectCache.Adapter() {

			@Override
			public Object newObject(Object key) {
				JGameGiftInfo data = new JGameGiftInfo();
				data.gamegiftid = (Long) key;
				return data;
			}

			@Override
			public void cacheKWB() {
			}

			@Override
			public void refreshValues(Object oldKey, Object newKey) {
			}

		});
	}

	/**
	 * The argument is the gamegiftid key, passed straight to queryRow on the app database.
	 */
	public static JGameGiftInfo info(long gameId) {
		return TABLE_CONTROLLER.queryRow(DbUtils.getAppDb(), gameId);
	}

	public static JGameGiftInfo info(PresentInfo row) {
		// Stores the message under the same narrowed id that fromProto writes into gamegiftid.
		return TABLE_CONTROLLER.queryTarget(DbUtils.getAppDb(), row, (long) row.id.intValue());
	}
}
