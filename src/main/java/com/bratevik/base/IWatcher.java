/*
 * Receives decoded module events; the login, session and svc handles register watchers with watch.
 */
package com.bratevik.base;

public interface IWatcher {
	void onEvent(ProtoEvent evt);
}
