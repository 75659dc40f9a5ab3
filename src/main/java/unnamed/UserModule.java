/*
 * Client-side user module that sends user, task and admin requests through NetTask, each with a
 * 15-second timeout, and reacts to framework events and login-state changes. Startup and login
 * events call checkUserChange, which compares the uid from UserInfo2 with currentUid. On a change,
 * or when a forced change is pending, it posts a settings reload, fires the before event, updates
 * currentUid, fires the change events and fetches that user's info. Responses go to per-request
 * callback objects; user info responses end in updateLocalUserInfo, which queues a database save.
 * currentUid and forceChangeUser are volatile because callbacks and posted tasks such as
 * UserInfoSaveTask read them.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.tables.JUserActiveData;
import com.duowan.xgame.module.login.LoginModuleData;

import protocol.EntityOpType;
import protocol.ForbidDevType;
import protocol.ForbidStateType;
import protocol.PType;
import protocol.Result;
import protocol.SPAdmin;
import protocol.SPUser;
import protocol.SPUserTask;
import protocol.UserActiveDataReq;
import protocol.UserForbidInfo;
import protocol.UserForbidOpReq;
import protocol.UserInfo;
import protocol.UserInfoModifyReq;
import protocol.UserInfoReq;
import protocol.UserTaskCheckReq;
import protocol.UserTaskStateReq;
import protocol.UserTaskTakeAwardReq;

public class UserModule extends BaseModule implements UserModuleApi {
	/**
	 * Uid this module last switched to; it stays 0 until checkUserChange sees a positive uid, and
	 * UserInfoSaveTask compares records against it.
	 */
	volatile long currentUid = 0;
	/**
	 * One-shot flag set by setLocalForceChangeUser; checkUserChange reads and clears it, so the
	 * next check reruns the change sequence even for the same uid.
	 */
	private volatile boolean forceChangeUser = false;
	TaskModel userHelper = new TaskModel();

	/**
	 * Hooks this instance into the user service, protocol and event dispatchers, and watches the
	 * login service's loginState through onLoginStateChange.
	 */
	public UserModule() {
		ServiceLocator.userService.attach(this, userHelper);
		ProtocolHelper.register(this);
		EventBinder.bind(this);
	  KvoHelper.addObserver(ServiceLocator.loginService.data(), "loginState", this, "onLoginStateChange");
	}
	
	@FwEventAnnotation(event = "E_AllModuleCreated", thread = 0)
	public void onAllModuleCreated(FwEvent.EventMessage msg) {
		checkUserChange();
	}

	@FwEventAnnotation(event = "E_LoginSuccessful", thread = 0)
	public void onLoginSuccessful(FwEvent.EventMessage msg) {
		// Runs before the info request so that getUserInfo is given the uid just stored in
		// currentUid.
		checkUserChange();
		getUserInfo(currentUid, null);
		checkUserTask(null);
	}

	@FwEventAnnotation(event = "E_EmptyUserInfo", thread = 0)
	public void onEmptyUserInfo(FwEvent.EventMessage msg) {
		long uid = msg.arg(Long.class);
		// Non-positive uids from the event are ignored.
		if (uid > 0) {
			getUserInfo(uid, null);
		}
	}

	@Override
	public void runPendingTask() {
		// Each call starts a new LocationReporter.
		new LocationReporter().start();
	}

	@Override
	public void setLocalForceChangeUser() {
		this.forceChangeUser = true;
	}

	/**
	 * Example: currentUid 100 and stored uid 200 fire the before event with (100, 200), set
	 * currentUid to 200 and then fire the change events. Same uid 100 with the force flag set
	 * still runs the sequence; a uid of 0 or less resets UserInfo2 and leaves currentUid
	 * unchanged.
	 */
	private void checkUserChange() {
		long uid = UserInfo2.getUid();
		long previous = this.currentUid;
		boolean forceChange = forceChangeUser;
		// Cleared before the uid test, so a force request covers exactly one check, even one that
		// finds no valid uid.
		forceChangeUser = false;
		if (uid > 0) {
			if (uid != previous || forceChange) {
				// Order matters: before-event listeners still see the old currentUid, and the
				// field is updated before the change events fire.
				notifyUserChangeBefore(previous, uid);
				currentUid = uid;
				notifyUserChange(previous, uid);
			}
		} else {
			UserInfo2.reset();
		}
	}

	private void notifyUserChangeBefore(long previous, long current) {
		// The settings reload and cache clear are posted to dispatcher queue 2, not run here, so
		// they need not finish before the before event is sent.
		TaskDispatcher.get().post(2, new SettingReloadTask(this, current));
		sendEvent("E_UserChange_Before", previous, current);
	}

	private void notifyUserChange(long previous, long current) {
		// E_UserChange carries (new, previous) while E_UserChange_Before carries (previous, new);
		// listeners must read the arguments in that order.
		sendEvent("E_UserChange", currentUid, previous);
		sendEvent("E_UserChange_After", currentUid);
		getUserInfo(current, null);
	}

	@Override
	public void getUserInfo(Long queryUid, NetRequests.ResponseCallback callback) {
		UserInfoReq body = UserInfoReq.newBuilder().uid(queryUid).build();
		NetTask.create(PType.PUser, SPUser.PUserInfoReq,
				ProtocolHelper.newProtoBuilder().userInfoReq(body).build())
				.response(SPUser.PUserInfoRes).timeout(15000L)
				.callback(new UserInfoCallback(this, callback)).send();
	}

	@KvoAnnotation(name = "loginState", targetClass = LoginModuleData.class, thread = 2)
	public void onLoginStateChange(KvoHelper.KvoEvent e) {
		LoginModuleData.LoginState oldState = e.value(
				LoginModuleData.LoginState.class,
				LoginModuleData.LoginState.Login_Offline);
		switch (oldState) {
			case Login_Offline:
				onLoggedOut();
				break;
			case Login_Online:
				onLoggedIn();
				break;
			default:
				Logger.verbose(this, "loginState change UserModule don't need to handle : " + oldState);
		}
	}

	private void onLoggedIn() {
		LocalServiceScheduler.scheduleAll();
	}
	
	private void onLoggedOut() {
		LocalServiceScheduler.cancelAll();
	}

	@Override
	public void getUserInfoByNick(String nick, NetRequests.ResponseCallback callback) {
		// Looks up by nickname with uid set to 0; NickInfoCallback saves the returned info just as
		// a uid lookup would.
		UserInfoReq body = UserInfoReq.newBuilder().nick(nick).uid(0L).build();
		NetTask
				.create(PType.PUser, SPUser.PUserInfoReq,
						ProtocolHelper.newProtoBuilder().userInfoReq(body).build())
				.response(SPUser.PUserInfoRes).timeout(15000L)
				.callback(new NickInfoCallback(this, callback)).send();
	}

	public void updateLocalUserInfo(final UserInfo userInfo) {
		// The save is queued through JDb.post rather than done on the caller's thread; see
		// UserInfoSaveTask.
		JDb.post(new UserInfoSaveTask(this, userInfo));
	}

	@Override
	public void modifyUserInfo(UserInfo userInfo, NetRequests.ResponseCallback callback) {
		UserInfoModifyReq body = UserInfoModifyReq.newBuilder()
				.userinfo(userInfo).build();
		NetTask
				.create(PType.PUser, SPUser.PUserInfoModifyReq,
						ProtocolHelper.newProtoBuilder().userInfoModifyReq(body).build())
				.response(SPUser.PUserInfoModifyRes).timeout(15000L)
				.callback(new ForwardingResponseListener(this, callback)).send();
	}

	/**
	 * On success, re-fetches the current user's info so the local copy reflects the edit; on
	 * failure, logs the server remarks and passes the result to ErrorHandler.
	 */
	void handleUserInfoModifyRes(ProtocolResponse response) {
		Result result = response.getProto().result;
		Logger.debug(this, "onUserInfoModifyRes : result : " + result);
		if (result.success) {
			getUserInfo(currentUid, null);
		} else {
			Logger.error(this, "modify user info failed: "
					+ response.getProto().result.remarks);
			ErrorHandler.handle(this, response.getProto().result);
		}
	}

	@Override
	public void getUserActiveData(Long queryUid, NetRequests.ResponseCallback callback) {
		UserActiveDataReq body = UserActiveDataReq.newBuilder().userId(queryUid)
				.build();
		NetTask
				.newTask()
				.type(PType.PUser)
				.request(SPUser.PUserActiveDataReq)
				.response(SPUser.PUserActiveDataRes)
				.body(ProtocolHelper.newProtoBuilder().userActiveDataReq(body).build())
				.timeout(15000L)
				.callback(new ForwardingRespondListener(this, callback)).send();
	}

	/**
	 * On success, hands the returned active data to JUserActiveData.info; failures are logged and
	 * passed to ErrorHandler.
	 */
	void handleUserActiveDataRes(ProtocolResponse response) {
		Result result = response.getProto().result;
		Logger.debug(this, "onUserActiveDataRes : result : " + result);
		if (result.success) {
			JUserActiveData.info(response.getProto().userActiveDataRes.activeData);
		} else {
			Logger.error(this, "get useractivedata failed: "
					+ response.getProto().result.remarks);
			ErrorHandler.handle(this, response.getProto().result);
		}
	}

	@Override
	public void getUserTaskState(NetRequests.ResponseCallback callback) {
		// Unlike the other requests, the caller's callback is passed to the task without a
		// wrapper.
		UserTaskStateReq body = UserTaskStateReq.newBuilder().build();
		NetTask
				.newTask()
				.type(PType.PUserTask)
				.request(SPUserTask.PUserTaskStateReq)
				.response(SPUserTask.PUserTaskStateRes)
				.body(ProtocolHelper.newProtoBuilder().userTaskStateReq(body).build())
				.timeout(15000L).callback(callback).send();
	}

	/**
	 * Registered for protocol type 4, subtype 2 on thread 4; it only posts the response to
	 * dispatcher queue 1 for TaskStateListUpdater.
	 */
	@ProtocolHandler(type = 4, subType = 2, thread = 4)
	public void onGetUserTaskState(ProtocolResponse response) {
		TaskDispatcher.get().post(
				1, new TaskStateListUpdater(this, response));
	}

	@Override
	public void checkUserTask(NetRequests.ResponseCallback callback) {
		// Sent with no callback after each login; TaskCheckResponseListener wraps the caller's
		// callback.
		UserTaskCheckReq body = UserTaskCheckReq.newBuilder().build();
		NetTask
				.newTask()
				.type(PType.PUserTask)
				.request(SPUserTask.PUserTaskCheckReq)
				.response(SPUserTask.PUserTaskCheckRes)
				.body(ProtocolHelper.newProtoBuilder().userTaskCheckReq(body).build())
				.timeout(15000L)
				.callback(new TaskCheckResponseListener(this, callback)).send();
	}

	@Override
	public void takeTaskAward(int taskType, NetRequests.ResponseCallback callback) {
		// taskType selects the task whose award is claimed and is also handed to
		// CoinRewardClaimListener along with the response.
		UserTaskTakeAwardReq body = UserTaskTakeAwardReq.newBuilder()
				.taskType(taskType).build();
		NetTask
				.newTask()
				.type(PType.PUserTask)
				.request(SPUserTask.PUserTaskTakeAwardReq)
				.response(SPUserTask.PUserTaskTakeAwardRes)
				.body(ProtocolHelper.newProtoBuilder().userTaskTakeAwardReq(body).build())
				.timeout(15000L)
				.callback(new CoinRewardClaimListener(this, callback, taskType))
				.send();

	}

	/**
	 * The four forbid methods differ only in device type and operation: forbidding adds a
	 * LoginForbidden entry, and unforbidding modifies the entry back to Normal, keyed by uid or by
	 * Mac.
	 */
	@Override
	public void forbidUid(long targetUid, NetRequests.ResponseCallback callback) {
		sendForbidOp(targetUid, ForbidDevType.ForbidDevType_Uid,
				EntityOpType.EntityOpType_Add,
				ForbidStateType.ForbidStateType_LoginForbidden, callback);
	}

	@Override
	public void forbidMac(long targetUid, NetRequests.ResponseCallback callback) {
		sendForbidOp(targetUid, ForbidDevType.ForbidDevType_Mac,
				EntityOpType.EntityOpType_Add,
				ForbidStateType.ForbidStateType_LoginForbidden, callback);
	}

	@Override
	public void unforbidUid(long targetUid, NetRequests.ResponseCallback callback) {
		sendForbidOp(targetUid, ForbidDevType.ForbidDevType_Uid,
				EntityOpType.EntityOpType_Modify,
				ForbidStateType.ForbidStateType_Normal, callback);
	}

	@Override
	public void unforbidMac(long targetUid, NetRequests.ResponseCallback callback) {
		sendForbidOp(targetUid, ForbidDevType.ForbidDevType_Mac,
				EntityOpType.EntityOpType_Modify,
				ForbidStateType.ForbidStateType_Normal, callback);
	}

	private void sendForbidOp(final long uid, ForbidDevType devType,
			EntityOpType opType, ForbidStateType forbidType, NetRequests.ResponseCallback callback) {
		// Builds the forbid info from uid, device type and state, wraps it with the operation
		// type, and sends it as a PAdmin request answered by ForbidOpCallback.
		UserForbidInfo forbidInfo = UserForbidInfo.newBuilder().uid(uid)
				.devType(devType).state(forbidType).build();
		UserForbidOpReq body = UserForbidOpReq.newBuilder()
				.forbidInfo(forbidInfo).opType(opType).build();
		NetTask
				.newTask()
				.type(PType.PAdmin)
				.request(SPAdmin.PUserForbidOpReq)
				.response(SPAdmin.PUserForbidOpRes)
				.body(ProtocolHelper.newProtoBuilder().userForbidOpReq(body).build())
				.timeout(15000L)
				.callback(new ForbidOpCallback(this, callback)).send();
	}

}
