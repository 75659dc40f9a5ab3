/*
 * Wraps the caller's callback for a group destroy request. A failed result is reported before the
 * reply is forwarded, and timeouts are forwarded unchanged.
 */
package unnamed;

class DestroyGroupCallback implements NetRequests.ResponseCallback {
    final GroupManager owner;
    final NetRequests.ResponseCallback callback;

    DestroyGroupCallback(GroupManager owner, NetRequests.ResponseCallback base) {
        this.owner = owner;
        this.callback = base;
    }

    @Override
    public void onRespond(Response response) {
        // Only failures cause work here; a successful destroy has no local side effect in this
        // class.
        if (!response.payload.result.success) {
            ErrorReporter3.report(this, response.getPayload().result);
        }

        if (callback != null)
            callback.onRespond(response);
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }
}
