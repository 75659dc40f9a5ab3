/*
 * Svc module handle: sends its requests and manages watchers of its events.
 */
package com.bratevik.outlet;

import com.bratevik.base.IWatcher;
import com.bratevik.base.ProtoReq;

public interface ISvc {
	int sendRequest(ProtoReq req);

	void watch(IWatcher watcher);

	void revoke(IWatcher watcher);
}
