/*
 * Forwards response and timeout notifications from a user search to the caller's callback.
 */
package unnamed;

class SearchCallbackWrapper implements NetRequests.ResponseCallback {
    final SearchModule searchModule;
    final NetRequests.ResponseCallback callback;

    SearchCallbackWrapper(final SearchModule searchModule, final NetRequests.ResponseCallback callback) {
        this.searchModule = searchModule;
        this.callback = callback;
    }

    @Override
    public void onRespond(final Response response) {
        // A null callback is allowed, and the notification is then simply dropped.
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(final Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }
}
