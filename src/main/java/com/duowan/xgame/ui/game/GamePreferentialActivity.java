/*
 * Lists discount games in a selector and, for the selected game, the guilds offering discounts,
 * under a charge header. onCreate builds the views, then binds the GameListData object so that
 * setDatas receives "discountGameList", and requests the discount games. A selection reaches
 * changeGame through switchGame. changeGame moves the KVO binding from the old game's
 * DiscountGuildList to the new game's, and changes to that list land in onGuildList. The adapter's
 * onRefresh pages more guilds for mGameId. onDestroy tears this down before calling super.
 */
package com.duowan.xgame.ui.game;

import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.game.view.GamePreferentialGuildItem;
import com.duowan.xgame.ui.guild.view.ChargePreferentialHeader;
import com.duowan.xgame.ui.guild.view.GameScrollSelectView;

import java.util.List;

import unnamed.EndlessLoadingAdapter;
import unnamed.GamePreferentialScrollListener;
import unnamed.DiscountLinkClickListener;
import unnamed.GamePreferentialResponseListener;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.ModuleKeys;
import unnamed.AppServiceNames;
import unnamed.GameService;
import unnamed.GameListData;

public class GamePreferentialActivity extends GFragmentActivity {
    KvoBinder mBinder = new KvoBinder(this);
    /**
     * Stays 0 until a game is selected.
     */
    int mGameId;

    HeaderListView mListView;
    GuildAdapter mAdapter;
    BaseListEmptyView mEmptyView;
    ChargePreferentialHeader mHeader;
    GameScrollSelectView mSelectView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadGameList();
    }

    private void loadGameList() {
        mBinder.bind("gameList", ModuleKeys.gameService.get(GameListData.class));
        loadGuilds();
    }

    private void initViews() {
        setContentView(R.layout.activity_game_preferential);
        mListView = (HeaderListView) findViewById(R.id.acp_list_view);
        mAdapter = new GuildAdapter();
        mListView.setAdapter(mAdapter);

        mHeader = new ChargePreferentialHeader(this);
        mListView.addHeaderView(mHeader);

        mSelectView = (GameScrollSelectView) findViewById(R.id.acp_select_view);
        mSelectView.setGameSelectListener(new GamePreferentialScrollListener(this));
        getTitleBar().setRightClickListener(new DiscountLinkClickListener(this));
    }

    private void loadGuilds() {
        // The response is handled by a listener object holding this activity.
        AppServiceNames.game.get(GameService.class).searchDiscountGames(new GamePreferentialResponseListener(this));
    }

    private void changeGame(int gameId) {
        // The previous game is unbound first, so only the selected game's list notifies this
        // activity; on the first switch this unbinds game 0.
        KvoEvent.unbind(GameListData.DiscountGuildList.forDiscount(mGameId), this);
        mGameId = gameId;
        KvoEvent.bind(GameListData.DiscountGuildList.forDiscount(gameId), this);
        // A request is sent only when the cached list is empty, so a game seen before reuses its
        // list without a new request.
        if (GameListData.DiscountGuildList.forDiscount(gameId).guildList.isEmpty()) {
            AppServiceNames.game.get(GameService.class).searchGroupsByGame(gameId, null);
        }
        // Runs after mGameId is updated, so the header shows the new game.
        mHeader.update(mGameId);
    }

    @SuppressWarnings("unchecked")
    @KvoAnnotation(name = "guildList", targetClass = GameListData.DiscountGuildList.class, flag = 1)
    public void onGuildList(KvoEvent.KvoChange change) {
        // onDestroy nulls the adapter, so a change arriving after teardown is dropped.
        if (mAdapter != null) {
            List<JGroupInfo> guildList = (List<JGroupInfo>) change.newValue;
            mAdapter.setDatas(guildList);
        }
    }

    class GuildAdapter extends EndlessLoadingAdapter<JGroupInfo> {

        public GuildAdapter() {
            super(GamePreferentialGuildItem.class);
        }

        @Override
        public void bindItemView(View view, int position) {
            // The cast holds because the adapter is built with this single item view class.
            GamePreferentialGuildItem item = (GamePreferentialGuildItem) view;
            item.update((JGroupInfo) getItem(position));
        }

        @Override
        public void onRefresh() {
            AppServiceNames.game.get(GameService.class).searchMoreGroupsByGame(mGameId, null);
        }
    }


    @SuppressWarnings("unchecked")
    @KvoAnnotation(name = "discountGameList", targetClass = GameListData.class, flag = 1)
    public void setDatas(KvoEvent.KvoChange change) {
        // Null values are ignored, so the selector keeps its previous data.
        if (change.newValue != null) {
            List dataList = (List) change.newValue;
            mSelectView.setDatas(dataList);
        }
    }

    public static void switchGame(GamePreferentialActivity activity, int gameId) {
        activity.changeGame(gameId);
    }

    @Override
    public void onDestroy() {
        // Teardown order: clear the adapter, unbind the current game's list, clear the binder,
        // release the selector, then run super.onDestroy last.
        if (mAdapter != null) {
            mAdapter.setDatas(null);
            mAdapter = null;
        }

        KvoEvent.unbind(GameListData.DiscountGuildList.forDiscount(mGameId), this);

        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }

        if (mSelectView != null) {
            mSelectView.release();
            mSelectView = null;
        }
        super.onDestroy();
    }

}
