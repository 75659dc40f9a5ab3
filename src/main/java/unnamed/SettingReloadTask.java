/*
 * Posted on a user switch, this reloads settings for the new uid and then empties the static cache
 * of ReceiveSpecificUserModel.
 */
package unnamed;

import com.duowan.xgame.module.DSetting;

class SettingReloadTask implements Runnable {
	final UserModule module;
	final long uid;

	SettingReloadTask(UserModule module, long uid) {
		this.module = module;
		this.uid = uid;
	}

	@Override
	public void run() {
		DSetting.reload(uid);
		ReceiveSpecificUserModel.cache.clear();
	}
}
