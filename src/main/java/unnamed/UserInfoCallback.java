/*
 * Relays a user info request's timeout and response to the caller's optional callback, and saves
 * the user info from each response locally through the module.
 */
package unnamed;

class UserInfoCallback implements NetTask.Callback {
	final UserModule module;
	final NetRequests.ResponseCallback callback;

	UserInfoCallback(UserModule module, NetRequests.ResponseCallback oldCallback) {
		this.module = module;
		this.callback = oldCallback;
	}

	@Override
	public void onTimeOut(ProtocolResponse response) {
		if (callback != null) {
			this.callback.onTimeOut(response);
		}
	}

	@Override
	public void onRespond(ProtocolResponse response) {
		if (callback != null) {
			this.callback.onRespond(response);
		}
		// Runs after the caller's handler, with or without a callback; a timeout saves nothing.
		module.updateLocalUserInfo(response.getProto().userInfoRes.userinfo);
	}
}
