/*
 * Shows the games of one guild in a pull-to-refresh list with an empty-state message and a loading
 * view. onCreate reads the group id and builds the list. It then binds the guild's GuildGameList
 * and the current user's JGroupMember record in that guild, and asks the search service for the
 * guild's games with refreshHandler as the callback. When "games" changes, setGames hides the
 * loading view and hands the list to the adapter. The binder is cleared in onDestroy.
 */
package com.duowan.xgame.ui.game;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.PullToRefreshListView;
import com.duowan.xgame.ui.game.view.GuildGameListItem;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.GuildGameRefreshListener;
import unnamed.GuildGameListAdapter;
import unnamed.GuildGameResponseListener;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.AppServiceNames;
import unnamed.GameListData;
import unnamed.UserSession;
import unnamed.NetRequests;
import unnamed.SearchActions;

public class GuildGameListActivity extends GActivity {

    KvoBinder mBinder = new KvoBinder(this);
    /**
     * Read from the "group_id" extra in initViews, falling back to 0.
     */
    public long mGid;

    private BaseItemAdapter<JGameGuildInfo> mAdapter;

    private PullToRefreshListView mListView;

    /**
     * Public so code outside the class can reach the loading view.
     */
    public View mLoadingView;
    TextView mDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinder.clearAll();
    }

    private void initViews() {
        mGid = getIntent().getLongExtra("group_id", 0L);
        setContentView(R.layout.activity_guild_game_list);
        mListView = (PullToRefreshListView) findViewById(R.id.aggi_list);
        mListView.setRefreshListener(new GuildGameRefreshListener(this));
        mDescription = (TextView) findViewById(R.id.aggl_description);
        mAdapter = new GuildGameListAdapter(this, GuildGameListItem.class);
        mListView.setAdapter(mAdapter);
        mLoadingView = findViewById(R.id.loading_view);

        BaseListEmptyView emptyView = new BaseListEmptyView(this);
        emptyView.setEmptyText(R.string.guild_gamelist_empty);
        mListView.setEmptyView(emptyView);
    }

    /**
     * Static accessor so outside code can reach the private list view.
     */
    public static PullToRefreshListView getListView(GuildGameListActivity activity) {
        return activity.mListView;
    }

    private void loadData() {
        // Both bindings are keyed by their class names.
        mBinder.bind(GameListData.GuildGameList.class.getName(), GameListData.GuildGameList.forGuild(mGid));
        mBinder.bind(JGroupMember.class.getName(), JGroupMember.info(mGid, UserSession.getMyUid()));
        AppServiceNames.search.get(SearchActions.class).searchGamesByGroup(mGid, refreshHandler);
    }

    /**
     * Assigned by a field initializer during construction, so it is already set when onCreate
     * calls loadData.
     */
    public NetRequests.ResponseCallback refreshHandler = new GuildGameResponseListener(this);


    @SuppressWarnings("unchecked")
    @KvoAnnotation(name = "games", targetClass = GameListData.GuildGameList.class, flag = 1)
    public void setGames(KvoEvent.KvoChange change) {
        // A null change leaves the loading view showing and the adapter unchanged.
        if (change != null) {
            mLoadingView.setVisibility(View.GONE);
            List<JGameGuildInfo> gameList = (List<JGameGuildInfo>)change.newValue;
            mAdapter.setDatas(gameList);
        }
    }

}
