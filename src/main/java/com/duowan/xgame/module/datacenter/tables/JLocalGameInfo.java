/*
 * Persists one game's local install state in the user database, with fields that observers can
 * watch through setValue. Static helpers read and write rows through TABLE_CONTROLLER. They also
 * keep two lists in step: the in-memory localGameList and the current user's game list.
 * loadGamesFromDb rebuilds both from the database. Add and remove calls change both lists along
 * with the database, and clearCache resets every cached entry before emptying the lists.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protocol.GameInfo;

import unnamed.DbUtils;
import unnamed.GameListData;
import unnamed.KvoEvent;
import unnamed.ObjectCache;
import unnamed.UserSession;

/**
 * 本地游戏信息
 */
public class JLocalGameInfo extends KvoEvent.BaseMemberHolder {

	public static final int Local_Game_Status_Not_Install = 0;		//未安装
	public static final int Local_Game_Status_Pending_Download = 1;	//排队下载中
	public static final int Local_Game_Status_Downloading = 2;		//下载中
	public static final int Local_Game_Status_Downloaded = 3;		//已下载
	public static final int Local_Game_Status_Installed = 4;			//已安装

	@KvoAnnotation(name = "gameid", index = 0, flag = 2)
	public int gameid;

	/**
	 * 见 Local_Game_Status_ 系列
	 */
	@KvoAnnotation(name = "status", index = 1)
	public int status = Local_Game_Status_Not_Install;	//默认未安装状态
	
	@KvoAnnotation(name = "officialPackageName", index = 2)
	public String officialPackageName;	//游戏官方包名
	
	@KvoAnnotation(name = "localPackageName", index = 3)
	public String localPackageName;	//本机检测包名，渠道上报的包名
	
	@KvoAnnotation(name = "downloadId", index = 4)
	public long downloadId;	//下载游戏
	
	@KvoAnnotation(name = "downloadProgress", index = 5)
	public int downloadProgress;	//游戏安装包下载进度

	// KVO_BEGIN_MARKER
	public static final String Kvo_gameid = "gameid";
	public static final String Kvo_status = "status";
	public static final String Kvo_officialPackageName = "officialPackageName";
	public static final String Kvo_localPackageName = "localPackageName";
	public static final String Kvo_downloadId = "downloadId";
	public static final String Kvo_downloadProgress = "downloadProgress";

	// KVO_END_MARKER

	public static ObjectCache buildCache(){
		return ObjectCache.create(JLocalGameInfo.class.getName(), new JLocalGameInfo$2());
	}

	/**
	 * Shared by every static helper; all of them use the user database from DbUtils except create
	 * and delete, which take the database as a parameter.
	 */
	public static final JDbTableController<JLocalGameInfo> TABLE_CONTROLLER = new JLocalGameInfo$1(JLocalGameInfo.class, 7);
	
	public static void create(JDb db) {
		TABLE_CONTROLLER.create(db);
	}

	/**
	 * Hands gi to the controller together with gi.gameid as the key, so fromProto in
	 * JLocalGameInfo$1 can copy the package names from it and recompute the status.
	 */
	public static JLocalGameInfo info(GameInfo gi) {
		return TABLE_CONTROLLER.queryTarget(DbUtils.getUserDb(), gi, gi.gameid);
	}

	public static JLocalGameInfo info(int gid) {
		return TABLE_CONTROLLER.queryRow(DbUtils.getUserDb(), gid);
	}

	public static void deleteAll() {
		TABLE_CONTROLLER.deleteRows(DbUtils.getUserDb(), null, null);
	}

	public static void delete(JDb db, JLocalGameInfo au) {
		TABLE_CONTROLLER.delete(db, au);
	}
	
	public static List<JLocalGameInfo> loadAll(){
		return TABLE_CONTROLLER.queryRows(DbUtils.getUserDb(), null, null);
	}

	/**
	 * Removal from this list relies on equals, which compares gameid only.
	 */
	private static List<JLocalGameInfo> localGameList = Collections.synchronizedList(new ArrayList<JLocalGameInfo>());	//本地游戏缓存列表
	
	public static void loadGamesFromDb(){
		// clearCache also empties the user's game list, so the isEmpty check below normally passes
		// and the list is refilled from the database rows.
		clearCache();
		// This local list shadows the static field, which is why the next line names the static
		// through the class.
		List<JLocalGameInfo> localGameList = loadAll();	//数据库中的本地游戏列表
		JLocalGameInfo.localGameList.addAll(localGameList);

		List<JGameInfo> localGameInfoList = new ArrayList<JGameInfo>();	//对应的游戏信息列表
		for(JLocalGameInfo game : localGameList){
			localGameInfoList.add(JGameInfo.info(game.gameid));
		}

		GameListData.UserGameList userGameList = GameListData.UserGameList.forUser(UserSession.current());
		if(userGameList.games.isEmpty()){
			userGameList.games.set(localGameInfoList);	//更新到用户游戏列表
		}
	}

	/**
	 * Clears an instance that may still be held or observed elsewhere, publishing Not_Install and
	 * a blank local package name through setValue.
	 */
	private void reset(){
		setValue(JLocalGameInfo.Kvo_status, JLocalGameInfo.Local_Game_Status_Not_Install);
		setValue(JLocalGameInfo.Kvo_localPackageName, "");
	}

	/**
	 * 移除本地游戏
	 */
	public static void removeLocalGames(List<Integer> idList) {
		GameListData.UserGameList userGameList = GameListData.UserGameList.forUser(UserSession.current());
		for(Integer id : idList){
			removeLocalGame(id);
			userGameList.games.remove(JGameInfo.info(id));
		}
	}

	/**
	 * 移除本地的某个游戏
	 */
	public static void removeLocalGame(int gameid){
		JLocalGameInfo gameInfo = JLocalGameInfo.info(gameid);
		
		// Reset comes before delete so that observers of the cached object see the removal.
		gameInfo.reset();
		JLocalGameInfo.delete(DbUtils.getUserDb(), gameInfo);
		localGameList.remove(gameInfo);
	}

	public static void addLocalGames(List<GameInfo> list){
		GameListData.UserGameList userGameList = GameListData.UserGameList.forUser(UserSession.current());
		for(GameInfo game : list){
			// There is no duplicate check, so adding a game that is already present puts it into
			// both lists a second time.
			localGameList.add(info(game));
			userGameList.games.add(JGameInfo.info(game));
		}
	}

	public static void removeAllLocalGames(){
		clearCache();
		// Passing null selection arguments to deleteRows targets every row; the cache is cleared
		// first so no stale entries remain.
		deleteAll();
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == null || !(obj instanceof JLocalGameInfo))
			return false;
		JLocalGameInfo another = (JLocalGameInfo)obj;
		return gameid == another.gameid;
	}

	/**
	 * Returns the live list rather than a copy, so callers see later changes.
	 */
	public static List<JLocalGameInfo> getLocalGameList() {
		return localGameList;
	}

	public static void updateDownloadId(int gameId, long downloadId) {
		JLocalGameInfo localGameInfo = JLocalGameInfo.info(gameId);
		// The new id is saved to the database at once.
		localGameInfo.setValue(JLocalGameInfo.Kvo_downloadId, downloadId);
		JLocalGameInfo.TABLE_CONTROLLER.save(DbUtils.getUserDb(), localGameInfo);
	}

	public static void clearCache() {
		// Clears the user's game list as well as the local cache.
		GameListData.UserGameList.forUser(UserSession.current()).games.clear();
		//清理缓存
		for(JLocalGameInfo localGameInfo : localGameList){
			localGameInfo.reset();
		}
		localGameList.clear();
	}
}
