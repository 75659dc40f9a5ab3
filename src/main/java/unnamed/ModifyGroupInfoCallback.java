/*
 * Wraps the caller's callback for a group info modify request. Replies and timeouts are forwarded
 * first; after a reply, a failed result is reported.
 */
package unnamed;

import protocol.Result;

class ModifyGroupInfoCallback implements NetRequests.ResponseCallback {
    final GroupManager owner;
    final NetRequests.ResponseCallback callback;

    ModifyGroupInfoCallback(GroupManager owner, NetRequests.ResponseCallback base) {
        this.owner = owner;
        this.callback = base;
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (callback != null) {
            callback.onRespond(response);
        }

        // Reporting comes after forwarding, so the caller handles the reply before the error
        // report runs.
        Result result = response.getPayload().result;
        if (!result.success)
            ErrorReporter3.report(this, result);
    }
}
