/*
 * Records one group's standing in one game, keyed by the pair gid and gameid in the app database.
 * fromProto updates the player count and download URL only from GameInfo messages, and it forwards
 * the game to JGameInfo. GroupInfo messages only select the row. guildGames lists a group's games
 * by querying its gid. saveGuildGames replaces that list from a task posted through JDb.postSafe,
 * deleting the group's rows and then storing each new game.
 */
package com.duowan.xgame.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;
import com.duowan.xgame.module.message.MessageDef;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import protocol.GameInfo;

import unnamed.DbUtils;
import unnamed.Kvo;
import unnamed.ObjectCache;
import unnamed.StringUtils3;

// 群在游戏中的汇总信息表
public class JGameGuildInfo extends Kvo.KvoSource {
	public static final String Kvo_gameid = "gameid";
	public static final String Kvo_gid = "gid";
	public static final String Kvo_groupApkUrl = "groupApkUrl";
	public static final String Kvo_playercount = "playercount";
	public static final String Kvo_uninstallmembercount = "uninstallmembercount";

	@KvoAnnotation(a = "gid", d = 0, g = 2)
	public long gid;

	@KvoAnnotation(a = "gameid", d = 1, g = 2)
	public int gameid;
	@KvoAnnotation(a = "uninstallmembercount", d = 2)
	public int uninstallmembercount;
	@KvoAnnotation(a = "playercount", d = 3)
	public int playercount;
	@KvoAnnotation(a = "groupApkUrl", d = 4)
	public String groupApkUrl;

	public static final JDbTableController<JGameGuildInfo> tableController = new JDbTableController<JGameGuildInfo>(
			JGameGuildInfo.class, 2) {
		@Override
		public void fromProto(JDb db, JGameGuildInfo d, Object o) {
			// A GroupInfo creates or selects the row but changes no fields here; only a GameInfo
			// carries the counts and the URL.
			if (!(o instanceof MessageDef.GroupInfo) && o instanceof GameInfo) {
				GameInfo row = GameInfo.class.cast(o);
				if (null != row.playerCount) {
					d.setValue(Kvo_playercount, row.playerCount);
				}
				if (null != row.groupApkUrl) {
					d.setValue(Kvo_groupApkUrl, row.groupApkUrl);
				}

				JGameInfo.info(row);
			}
		}

		@Override
		public void fromCursor(final JDb db, final JGameGuildInfo d, final Cursor cursor) {
			super.fromCursor(db, d, cursor);
		}

		@Override
		public Object key(Object... params) {
			// Composite key: gid 1001 and gameid 7 give "1001_7", which newObject splits back on
			// "_".
			return StringUtils3.join(params[0], "_", params[1]);
		}

	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	@SuppressWarnings("serial")
	public static ObjectCache buildCache() {
		return ObjectCache.create(JGameGuildInfo.class.getName(), new ObjectCache.Adapter() {

			@Override
			public Object newObject(Object key) {
				JGameGuildInfo data = new JGameGuildInfo();
				// Reverses the composite key, so "1001_7" yields gid 1001 and gameid 7.
				String[] k = key.toString().split("_");
				data.gid = Long.valueOf(k[0]);
				data.gameid = Integer.valueOf(k[1]);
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

	public static JGameGuildInfo info(long gid, int gameid) {
		return tableController.queryRow(DbUtils.getAppDb(), gid, gameid);
	}

	public static JGameGuildInfo info(long gid, GameInfo row) {
		return tableController.queryTarget(DbUtils.getAppDb(), row, gid, row.gameid);
	}

	public static JGameGuildInfo info(int gameid, MessageDef.GroupInfo row) {
		// Same key shape as the other info overloads, with gid taken from the group message.
		return tableController.queryTarget(DbUtils.getAppDb(), row, row.gid, gameid);
	}

	public static List<JGameGuildInfo> guildGames(long gid) {
		JDbTableController.QueryRowsParams params = new JDbTableController.QueryRowsParams();
		params.columns = new String[] { Kvo_gid };
		params.values = new String[] { String.valueOf(gid) };

		List<JGameGuildInfo> guildInfos = tableController.queryRows(DbUtils.getAppDb(), params);
		List<JGameGuildInfo> guilds = new ArrayList<JGameGuildInfo>();
		// Each queried row is fetched again through info(gid, gameid), so callers get the same
		// keyed instances that info(long, int) returns.
		for (JGameGuildInfo g : guildInfos) {
			guilds.add(info(gid, g.gameid));
		}
		return guilds;
	}

	public static void saveGuildGames(final long gid, final List<GameInfo> list) {
		JDb.postSafe(new Runnable() {
			@Override
			public void run() {
				DbUtils.getAppDb().callTransaction(new Callable<Void>() {

					@Override
					public Void call() throws Exception {
						// 1.清掉原来的信息
						tableController.deleteRows(DbUtils.getAppDb(), new String[] { Kvo_gid },
								new Object[] { gid });

						// Deletion runs first so that games missing from the new list disappear;
						// an empty list just clears the group. Both steps run inside one
						// callTransaction call.
						for (GameInfo g : list) {
							JGameGuildInfo.info(gid, g);
						}
						return null;
					}
				});
			}
		});

	}
}
