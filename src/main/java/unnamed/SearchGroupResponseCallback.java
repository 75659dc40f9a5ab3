/*
 * Handles the result of a group search refresh. The empty view is shown on failure, on an empty
 * group list or on timeout, and hidden only when groups came back.
 */
package unnamed;

class SearchGroupResponseCallback implements ProtoSender.ResponseCallback {
    final SearchGroupFragment fragment;

    SearchGroupResponseCallback(SearchGroupFragment searchGroupFragment) {
        this.fragment = searchGroupFragment;
    }

    @Override
    public void onRespond(Response response) {
        if (!response.getProto().result.success) {
            this.fragment.emptyView.setVisibility(0);
        } else if (StringUtils2.isEmpty(response.getProto().groupSearchRes.groups)) {
            this.fragment.emptyView.setVisibility(0);
        } else {
            this.fragment.emptyView.setVisibility(8);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        this.fragment.emptyView.setVisibility(0);
    }
}
