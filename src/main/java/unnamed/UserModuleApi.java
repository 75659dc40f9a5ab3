package unnamed;

import protocol.UserInfo;

/**
 * Just like CRUD of the user<br>
 */
public interface UserModuleApi {
	public void runPendingTask();

	/**
	 * Makes the next user check treat the user as changed even when the uid is unchanged.
	 */
	void setLocalForceChangeUser();

	void getUserInfo(Long uid, NetTask.Callback callback);

	void modifyUserInfo(UserInfo userinfo, NetTask.Callback callback);

	void getUserInfoByNick(String nick, NetTask.Callback callback);

	void getUserActiveData(Long uid, NetTask.Callback callback);

	void checkUserTask(NetTask.Callback callback);

	void getUserTaskState(NetTask.Callback callback);

	// 发放任务对应的奖励
	void takeTaskAward(int taskType, NetTask.Callback callback);

	void forbidUid(long targetUid, NetTask.Callback callback);

	/**
	 * Both the Mac and the Uid variants identify the target by uid.
	 */
	void forbidMac(long targetUid, NetTask.Callback callback);

	void unforbidUid(long targetUid, NetTask.Callback callback);

	void unforbidMac(long targetUid, NetTask.Callback callback);
}
