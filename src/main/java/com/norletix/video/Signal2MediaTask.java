/*
 * Forwards a session protocol packet's uri and payload to the channel session's signal2Media, or
 * logs when there is no session.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;
import com.bratevik.outlet.SessEvent;

class Signal2MediaTask implements Runnable {

	Signal2MediaTask(MediaVideoImp imp,
			SessEvent.ETSessProtoPacket rawProto) {
		this.imp = imp;
		this.rawProto = rawProto;
	}

	public void run() {
		if (imp.mChannelSession != null) {
			// The packet's fields are read when the task runs, not when it is created.
			imp.mChannelSession.signal2Media(rawProto.uri, rawProto.payload);
		} else {
			YLog.info(this, "[call] MediaVideoImp.onSessProtoPacket mChannelSession is null");
		}
	}

	final MediaVideoImp imp;
	final SessEvent.ETSessProtoPacket rawProto;
}
