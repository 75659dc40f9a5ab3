/*
 * Wraps the caller's callback for a lobby order modify request. base goes to CallbackAdapter and
 * callback is kept for forwarding; kickMembers passes the same object for both. After forwarding a
 * reply, it either re-runs searchLobbyGroups for parentGid with no callback on success, or reports
 * the failed result.
 */
package unnamed;

class ReorderLobbyCallback extends NetRequests.CallbackAdapter {
    final GroupManager owner;
    final NetRequests.ResponseCallback callback;
    final long parentGid;

    ReorderLobbyCallback(GroupManager owner, NetRequests.ResponseCallback base, NetRequests.ResponseCallback callback, long parentGid) {
        super(base);
        this.owner = owner;
        this.callback = callback;
        this.parentGid = parentGid;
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
        if (response.getPayload().result.success)
            AppServiceNames.search.get(SearchActions.class).searchLobbyGroups(parentGid, null);
        else
            ErrorReporter3.report(this, response.getPayload().result);
    }
}
