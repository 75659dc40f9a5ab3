/*
 * Pull-to-refresh handler that searches again for the games of the activity's guild mGid, handing
 * the activity's refreshHandler to receive the result.
 */
package unnamed;

import com.duowan.xgame.ui.game.GuildGameListActivity;

public class GuildGameRefreshListener implements RefreshListener {

    final GuildGameListActivity activity;

    public GuildGameRefreshListener(GuildGameListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        AppContext.search.get(GroupApplyModel.class).searchGamesByGroup(activity.mGid, activity.refreshHandler);
    }
}
