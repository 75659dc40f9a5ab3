/*
 * Callback for SendProtocolCommand requests that shows a toast, either TIME OUT or the string form
 * of the response body.
 */
package unnamed;

class ProtocolResponseListener implements NetRequests.ResponseCallback {

	final SendProtocolCommand command;

	ProtocolResponseListener(SendProtocolCommand command) {
		this.command = command;
	}

	@Override
	public void onTimeOut(Response response) {
		ToastUtils.showToastDelayed("TIME OUT");
	}

	@Override
	public void onRespond(Response response) {
		ToastUtils.showToastDelayed(response.body.toString());
	}
}
