/*
 * Logs the server's answer to a share report, or its timeout. Neither outcome changes any share
 * state.
 */
package unnamed;

class ShareReportCallback implements NetRequests.ResponseCallback {

	final ShareModule module;

	ShareReportCallback(ShareModule module) {
		this.module = module;
	}

	@Override
	public void onRespond(Response rsp) {
		Logger.info("ShareModule", "reportShareSuccess:" + rsp.getBody().result);
	}

	@Override
	public void onTimeOut(Response rsp) {
		Logger.info("ShareModule", "reportShareSuccess timeout");
	}
}
