/*
 * Shows games in a horizontal list through an endless adapter. Each game becomes a
 * MainGuildHotGameListItem filled by bindView, and the loading cell is sized with layout params
 * that setData creates. When the adapter refreshes, it asks GameService for more games.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.listview.horizontal.HorizontalListView;
import com.duowan.xgame.ui.liveroom.view.LoadingView;

import java.util.List;

import unnamed.AppServiceNames;
import unnamed.GameService;
import unnamed.HorizontalEndlessAdapter;

public class HotGameHorizontalListView extends HorizontalListView {
    private HotGameAdapter mAdapter;
    private RelativeLayout.LayoutParams mItemLp;
    private int mItemWidth; /* 单个Item的宽度 */

    public HotGameHorizontalListView(Context context) {
        super(context);

        initLayoutManager();
    }

    public HotGameHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayoutManager();
    }

    public HotGameHorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initLayoutManager();
    }

    private void initLayoutManager() {
        mAdapter = new HotGameAdapter();
        setAdapter(mAdapter);
    }

    /**
     * mItemLp stays null until this runs, and createLoadingView applies it to the loading cell.
     */
    public void setData(List<JGameInfo> datas) {
        mAdapter.setData(datas);
        // RelativeLayout.LayoutParams takes pixels, so the loading cell is 46 by 46 px with a 2 px
        // margin on each side.
        mItemLp = new RelativeLayout.LayoutParams(46, 46);
        mItemLp.leftMargin = 2;
        mItemLp.rightMargin = mItemLp.leftMargin;
    }

    class HotGameAdapter extends HorizontalEndlessAdapter<JGameInfo> {

        private HotGameAdapter() {}

        @Override
        public View createLoadingView() {
            View loadingView = new LoadingView(HotGameHorizontalListView.this.getContext());
            loadingView.setLayoutParams(HotGameHorizontalListView.this.mItemLp);
            return loadingView;
        }

        @Override
        public View createItemView(ViewGroup parent, int position) {
            return new MainGuildHotGameListItem(parent.getContext());
        }

        @Override
        public void bindView(View view, int position) {
            // Views that are not game items, such as the loading cell, are left unbound.
            if (view instanceof MainGuildHotGameListItem) {
                ((MainGuildHotGameListItem) view).update((JGameInfo) getDataItem(position));
            }
        }

        @Override
        public void onRefresh() {
            // Asks the game service for more games, passing null as the argument.
            AppServiceNames.game.getService(GameService.class).searchMoreOurGames(null);
        }
    }
}
