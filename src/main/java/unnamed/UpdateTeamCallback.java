/*
 * Wraps the caller's callback for a team group update. After forwarding a reply, it calls
 * fetchGroupDetail(0L, null) on the group search service when the result succeeded, or reports the
 * failed result. Timeouts are only forwarded. updateTeamGroups passes the same callback as both
 * base and callback.
 */
package unnamed;

class UpdateTeamCallback extends NetRequests.CallbackAdapter {
    final GroupManager owner;
    final NetRequests.ResponseCallback callback;

    UpdateTeamCallback(GroupManager owner, NetRequests.ResponseCallback base, NetRequests.ResponseCallback callback) {
        super(base);
        this.owner = owner;
        this.callback = callback;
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
            AppServiceNames.groupList.get(GroupSearchService.class).fetchGroupDetail(0L, null);
        else
            ErrorReporter3.report(this, response.getPayload().result);
    }
}
