/*
 * Refreshes the user info screen. For the profile, activity data, contact info and game list, it
 * binds the locally cached record to the binder under its class name. It also sends network
 * requests with no callback for the profile, activity data and game list.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserActiveData;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * 刷新缓存
 */
public class UserInfoCacheRefreshRunnable implements Runnable {

	final UserInfoActivity activity;

	public UserInfoCacheRefreshRunnable(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void run() {
		// The request is not awaited, so the binding below uses whatever the cache holds right
		// now.
		ModuleCenter.user.getService(UserModuleApi.class).getUserInfo(UserInfoActivity.getUid(activity), null);
		JUserInfo jui = JUserInfo.info(UserInfoActivity.getUid(activity));
		UserInfoActivity.getBinder(activity).bind(JUserInfo.class.getName(), jui);

		ModuleCenter.user.getService(UserModuleApi.class).getUserActiveData(UserInfoActivity.getUid(activity), null);
		JUserActiveData jua = JUserActiveData.info(UserInfoActivity.getUid(activity));
		UserInfoActivity.getBinder(activity).bind(JUserActiveData.class.getName(), jua);

		UserContactInfo uci = UserContactInfo.fromUid(UserInfoActivity.getUid(activity));
		UserInfoActivity.getBinder(activity).bind(UserContactInfo.class.getName(), uci);

		GameListData.UserGameList ugl = GameListData.UserGameList.forUser(UserInfoActivity.getUid(activity));
		UserInfoActivity.getBinder(activity).bind(GameListData.UserGameList.class.getName(), ugl);

		// Here the order is reversed: the game list is bound before its query is sent.
		ModuleCenter.game.getService(GameService.class).queryUserGameList(UserInfoActivity.getUid(activity), null);
	}

}
