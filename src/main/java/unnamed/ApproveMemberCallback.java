/*
 * Wraps the caller's callback for a member-approve request and forwards replies and timeouts
 * unchanged. After any reply it reports a failed result. It then asks the user-message service to
 * sync from the request's revision for adminUid, whether or not the approval succeeded.
 */
package unnamed;

class ApproveMemberCallback implements NetRequests.ResponseCallback {
    final GroupManager owner;
    final NetRequests.ResponseCallback callback;
    final long adminUid;
    /**
     * The sequence given to incrementMembers, which was also sent as the request's revision.
     */
    final long revision;

    ApproveMemberCallback(GroupManager owner, NetRequests.ResponseCallback base, long adminUid, long sequence) {
        this.owner = owner;
        this.callback = base;
        this.adminUid = adminUid;
        this.revision = sequence;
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
        if (!response.getPayload().result.success) {
            ErrorReporter3.report(this, response.getPayload().result);
        }
        AppServiceNames.userMessage.get(UserMessageApi.class).syncFromRevision(adminUid, revision);
    }
}
