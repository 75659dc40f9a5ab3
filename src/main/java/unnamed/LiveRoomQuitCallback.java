/*
 * Logs the outcome of a request to quit group groupId: a reply logs the response body's text, a
 * timeout logs the group id alone, and neither path acts on the result.
 */
package unnamed;

class LiveRoomQuitCallback implements NetRequests.ResponseCallback {
    final LiveRoomPresenter manager;
    final long groupId;

    LiveRoomQuitCallback(LiveRoomPresenter manager, long groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public void onRespond(Response response) {
        LiveLog.logInfo("doQuitGroup onRespond gid:" + groupId + "; res:" + response.getBody().toString());
    }

    @Override
    public void onTimeOut(Response response) {
        LiveLog.logInfo("doQuitGroup onTimeOut gid:" + groupId);
    }
}
