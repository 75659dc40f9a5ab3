/*
 * Scroll listener for the message-center list that closes the open swipe item once the user starts
 * dragging the list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

class ListScrollListener extends RecyclerView.OnScrollListener {
    final MainMessageCenterFragment fragment;
    ListScrollListener(MainMessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. The adapter is null-checked because the
        // fragment assigns it after attaching this listener.
        if((1 == newState)
            && (fragment.adapter != null)) {
            fragment.adapter.closeOpenItem();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
