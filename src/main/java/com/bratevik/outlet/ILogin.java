/*
 * Login module handle: sends requests to it and adds or removes watchers of its events.
 */
package com.bratevik.outlet;

import com.bratevik.base.IWatcher;
import com.bratevik.base.ProtoReq;

public interface ILogin {
	int sendRequest(ProtoReq req);

	void watch(IWatcher watcher);

	void revoke(IWatcher watcher);

	byte[] getToken();

	byte[] getPasswdSha1(String passwd);

	void synServerTime(int svrTime);
}
