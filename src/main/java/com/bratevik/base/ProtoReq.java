package com.bratevik.base;

/**
 * A request to one native module. The defaults (module 10001, request -1) are the values
 * ProtoMgrImpl.sendRequest rejects, so a request that names no module is never sent.
 */
public class ProtoReq extends Marshallable {
	public int modType() {
		return 10001;
	}

	public int reqType() {
		return -1;
	}
}
