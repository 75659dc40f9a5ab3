/*
 * Passes a new WAN IP and ISP value to the channel session when run, and logs under the
 * onLoginWanIp name if no session exists.
 */
package com.norletix.video;

import com.duowan.mobile.utils.YLog;

class UpdateLbsWanIpTask implements Runnable {

	UpdateLbsWanIpTask(MediaVideoImp imp, int wanIp,
			int isp) {
		this.imp = imp;
		this.wanIp = wanIp;
		this.isp = isp;
	}

	public void run() {
		if (imp.mChannelSession != null) {
			imp.mChannelSession.updateLbsWanIp(this.wanIp, this.isp);
		} else {
			YLog.info(this, "[call] MediaVideoImp.onLoginWanIp mChannelSession is null");
		}
	}

	final MediaVideoImp imp;
	final int wanIp;
	final int isp;

}
