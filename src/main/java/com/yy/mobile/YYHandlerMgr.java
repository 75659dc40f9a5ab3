package com.yy.mobile;

import com.bratevik.base.IWatcher;
import com.bratevik.base.ProtoEvent;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the SDK modules and posts each event to the handlers that take its message: module
 * type m, event id e give message (m + 1) * 10000 + e % 10000, so login result 1 is 10001 and
 * session join result 10001 is 20001.
 */
public class YYHandlerMgr implements IWatcher {
	private final CopyOnWriteArrayList<YYHandler> mHandlers = new CopyOnWriteArrayList<YYHandler>();

	public void add(YYHandler handler) {
		if (handler != null)
			mHandlers.addIfAbsent(handler);
	}

	public void remove(YYHandler handler) {
		mHandlers.remove(handler);
	}

	public static int messageOf(ProtoEvent evt) {
		return (evt.modType() + 1) * 10000 + evt.eventType() % 10000;
	}

	@Override
	public void onEvent(ProtoEvent evt) {
		int message = messageOf(evt);
		for (YYHandler handler : mHandlers) {
			if (handler.canHandle(message))
				handler.sendMessage(handler.obtainMessage(message, evt));
		}
	}
}
