package com.bratevik.app;

import com.bratevik.base.ProtoReq;
import com.bratevik.outlet.ISession;

/**
 * The apps of one channel; their requests go over the channel session.
 */
public class AppContext {
	private ISession mSession;

	public AppContext(ISession session) {
		mSession = session;
	}

	public int sendRequest(ProtoReq req) {
		return mSession.sendRequest(req);
	}
}
