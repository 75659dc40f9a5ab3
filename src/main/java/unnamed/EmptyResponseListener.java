/*
 * No-op response callback that ignores both timeouts and responses.
 */
package unnamed;

final class EmptyResponseListener implements NetRequests.ResponseCallback {
	
	@Override
	public void onTimeOut(Response response) {}

	@Override
	public void onRespond(Response response) {}

}
