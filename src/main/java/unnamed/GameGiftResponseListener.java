/*
 * Callback for the latest-gifts fetch, where success and timeout take the same steps: clear
 * loading, end the refresh, hide the loading view, and show the empty view only when the adapter
 * has no items.
 */
package unnamed;

import android.view.View;

class GameGiftResponseListener implements NetTask.Callback {
    final GameGiftFragment f;

    GameGiftResponseListener(GameGiftFragment f) {
        this.f = f;
    }

    @Override
    public void onRespond(ProtocolResponse protoResp) {
        // Clearing loading first lets a later empty list in onGameGiftList show the empty view.
        f.loading = false;
        if (f.listView != null) {
            f.listView.onRefreshComplete();
        }
        f.loadingView.setVisibility(View.GONE);
        if (f.adapter != null) {
            // For example 0 items gives VISIBLE and 5 items gives GONE.
            f.emptyView.setVisibility(f.adapter.getDataItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTimeOut(ProtocolResponse protoResp) {
        f.loading = false;
        if (f.listView != null) {
            f.listView.onRefreshComplete();
        }
        f.loadingView.setVisibility(View.GONE);
        if (f.adapter != null) {
            f.emptyView.setVisibility(f.adapter.getDataItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
