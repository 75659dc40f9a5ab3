/*
 * Wraps the caller's callback for a GroupQuitReq. Replies and timeouts are forwarded unchanged,
 * and a timeout is also logged. No local state changes either way.
 */
package unnamed;

class QuitGroupCallback implements NetRequests.ResponseCallback {
    final GroupManager owner;
    final NetRequests.ResponseCallback callback;

    QuitGroupCallback(GroupManager owner, NetRequests.ResponseCallback base) {
        this.owner = owner;
        this.callback = base;
    }

    @Override
    public void onTimeOut(Response response) {
        Logger.d(this, "time out to quit group");
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (callback != null) {
            callback.onRespond(response);
        }
    }
}
