/*
 * Runs on the database queue, passing a protocol user info to JUserInfo.info to get the matching
 * local record.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JLoginHistoryItem;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import protocol.UserInfo;

/**
 * new UserInfo => JUserInfo<br>
 */
class UserInfoSaveTask implements Runnable {
	final UserModule module;
	final UserInfo info;

	UserInfoSaveTask(UserModule module, UserInfo userInfo) {
		this.module = module;
		this.info = userInfo;
	}

	@Override
	public void run() {
		JUserInfo record = JUserInfo.info(info);
		// Only the logged-in account's login history entry takes the new nickname and logo;
		// records for other uids leave history untouched.
		if (record.uid == module.currentUid) {
			JLoginHistoryItem history = JLoginHistoryItem.info(record.uid);
			history.nick = record.nickname;
			history.logo = record.logourl;
			JLoginHistoryItem.save(history);
		}
	}
}
