/*
 * Contract implemented by UserModule for fetching, editing and looking up user info, checking
 * tasks and claiming awards, and admin forbid operations, each reporting through a response
 * callback that the uid-based info fetch also accepts as null.
 */
package unnamed;

import protocol.UserInfo;

/**
 * Just like CRUD of the user<br>
 */
public interface UserModuleApi {
	public void runPendingTask();

	/**
	 * Makes the next user check treat the current uid as a change.
	 */
	void setLocalForceChangeUser();

	void getUserInfo(Long uid, NetRequests.ResponseCallback callback);

	void modifyUserInfo(UserInfo userinfo, NetRequests.ResponseCallback callback);

	void getUserInfoByNick(String nick, NetRequests.ResponseCallback callback);

	void getUserActiveData(Long uid, NetRequests.ResponseCallback callback);

	void checkUserTask(NetRequests.ResponseCallback callback);

	void getUserTaskState(NetRequests.ResponseCallback callback);

	// 发放任务对应的奖励
	void takeTaskAward(int taskType, NetRequests.ResponseCallback callback);

	void forbidUid(long targetUid, NetRequests.ResponseCallback callback);

	void forbidMac(long targetUid, NetRequests.ResponseCallback callback);

	void unforbidUid(long targetUid, NetRequests.ResponseCallback callback);

	void unforbidMac(long targetUid, NetRequests.ResponseCallback callback);
}
