/*
 * Runs the channel session's prepare with the stored user, channel, cookie and network values,
 * then registers the headset plug receiver. UnprepareTask later unregisters that receiver.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class PrepareTask implements Runnable {

	PrepareTask(MediaVideoImp imp, int uid,
			int topSid, int subSid, byte[] cookie,
			int wanIp, int isp, int networkType) {
		this.imp = imp;
		this.uid = uid;
		this.topSid = topSid;
		this.subSid = subSid;
		this.cookie = cookie;
		this.wanIp = wanIp;
		this.isp = isp;
		this.networkType = networkType;
	}

	public void run() {
		if (imp.mChannelSession != null) {
			boolean result = imp.mChannelSession.prepare(this.uid,
					this.topSid, this.subSid, this.cookie, this.wanIp,
					this.isp, this.networkType);
			// The prepare flag is set whatever prepare returned; a false result is only logged.
			this.imp.mStatWrap.setHasDoPrepare(true);
			YLog.info(this, "[call] prepare result %b", result);
			// The receiver is registered only on the non-null session path, after prepare has run.
			imp.registerHeadsetPlugReceiver();
		} else {
			YLog.info(this, "[call] MediaVideoImp.prepare mChannelSession is null");
		}
	}

	final MediaVideoImp imp;
	final int uid;
	final int topSid;
	final int subSid;
	final byte[] cookie;
	final int wanIp;
	final int isp;
	final int networkType;

}
