/*
 * A header that lays out a list of games in a grid, one SearchGuildInitHeaderItem per game.
 * Construction builds the grid and its adapter, then posts a load task through TaskScheduler; the
 * list arrives in onGameList, tagged for the games property of GameListData.UserGameList, and
 * replaces the adapter's data. Detaching posts a cancel task and sets mDetached, and the next
 * attach uses that flag to set a fresh binder and post the load task again with the same scheduler
 * argument.
 */
package com.duowan.xgame.ui.search.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.GameListData;
import unnamed.MeasuredGridLayoutManager;
import unnamed.SearchGuildInitHeaderAdapter;
import unnamed.SearchGuildInitHeaderCancelTask;
import unnamed.SearchGuildInitHeaderLoadTask;
import unnamed.TaskScheduler;

public class SearchGuildInitHeader extends RelativeLayout {

    private RecyclerView mGridView;

    private KvoBinder mBinder;
    private BaseItemAdapter<JGameInfo> mAdapter;
    /**
     * True only between a detach and the next attach; the first attach after construction sees
     * false and does nothing, because the constructor already posted the load.
     */
    private boolean mDetached;

    public SearchGuildInitHeader(Context context) {
        super(context);
        initView();
    }

    public SearchGuildInitHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchGuildInitHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_guild_init_header, this);
        mGridView = (RecyclerView) findViewById(R.id.vsgih_grid);
        MeasuredGridLayoutManager layoutManager = new MeasuredGridLayoutManager(getContext(), 4);
        mGridView.setLayoutManager(layoutManager);
        mAdapter = new SearchGuildInitHeaderAdapter(this, SearchGuildInitHeaderItem.class);
        mGridView.setAdapter(mAdapter);
        // Registration is first posted from the constructor and again on re-attach after a
        // detach. Unregistration happens in onDetachedFromWindow.
        registerListener();
    }

    private void registerListener() {
        TaskScheduler.getInstance().post(2, new SearchGuildInitHeaderLoadTask(this));
    }

    @KvoAnnotation(name = "games", thread = 1, targetClass = GameListData.UserGameList.class)
    public void onGameList(KvoEvent.KvoChange change) {
        if (mAdapter != null) {
            // The new value is cast to a raw List without a check, so it must hold JGameInfo
            // elements to suit the adapter's type.
            mAdapter.setDatas((List) change.newValue);
        }
    }

    private void unregisterListener() {
        TaskScheduler.getInstance().post(2, new SearchGuildInitHeaderCancelTask(this));
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDetached) {
            // Cleared before posting, so a second attach without a detach in between cannot post
            // the load twice.
            mDetached = false;
            // The cancel task dropped the binder, so a new one is set on the same queue before
            // the load task binds with it.
            TaskScheduler.getInstance().post(2, new Runnable() {
                @Override
                public void run() {
                    mBinder = new KvoBinder(SearchGuildInitHeader.this);
                }
            });
            registerListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetached = true;
        unregisterListener();
    }

    /**
     * Returns the binder it was given, so a caller can assign and use it in one expression.
     */
    public static KvoBinder setBinder(SearchGuildInitHeader header, KvoBinder binder) {
        header.mBinder = binder;
        return binder;
    }

    public static KvoBinder getBinder(SearchGuildInitHeader header) {
        return header.mBinder;
    }
}
