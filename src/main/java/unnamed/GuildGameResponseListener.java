/*
 * Callback for the guild game search: both outcomes hide the loading view and end the list's
 * refresh state, and a timeout also shows the time_out toast.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.game.GuildGameListActivity;

public class GuildGameResponseListener implements NetTask.Callback {

    final GuildGameListActivity activity;

    public GuildGameResponseListener(GuildGameListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRespond(ProtocolResponse protoResp) {
        activity.mLoadingView.setVisibility(View.GONE);
        // Ending the refresh in both branches also stops the pull-to-refresh state after a
        // timeout.
        GuildGameListActivity.getListView(activity).onRefreshComplete();
    }

    @Override
    public void onTimeOut(ProtocolResponse protoResp) {
        activity.mLoadingView.setVisibility(View.GONE);
        GuildGameListActivity.getListView(activity).onRefreshComplete();
        ToastUtil.showStringResource(R.string.time_out);
    }
}
