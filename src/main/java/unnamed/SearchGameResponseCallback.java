/*
 * Handles the result of a game search refresh. Every outcome hides the loading view. The empty
 * view is shown on failure, on an empty game list or on timeout, and hidden only when games came
 * back.
 */
package unnamed;

class SearchGameResponseCallback implements ProtoSender.ResponseCallback {
    final SearchGameFragment fragment;

    SearchGameResponseCallback(SearchGameFragment searchGameFragment) {
        this.fragment = searchGameFragment;
    }

    @Override
    public void onRespond(Response response) {
        this.fragment.loadingView.setVisibility(8);
        if (!response.getProto().result.success) {
            this.fragment.emptyView.setVisibility(0);
        } else if (StringUtils2.isEmpty(response.getProto().gameSearchRes.games)) {
            this.fragment.emptyView.setVisibility(0);
        } else {
            this.fragment.emptyView.setVisibility(8);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        this.fragment.loadingView.setVisibility(8);
        this.fragment.emptyView.setVisibility(0);
    }
}
