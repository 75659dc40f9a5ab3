/*
 * A pull-to-refresh list of gifts. The constructor creates the binder and one response callback.
 * onCreate sets up the list and adapter, binds to the PresentData service and asks for the first
 * load with that callback. A refresh from the adapter asks for more gifts with the same callback.
 * New lists arrive through onGiftList as the mainGiftList property and replace the adapter data.
 * onDestroy clears the adapter and releases the list and the binder.
 */
package com.duowan.xgame.ui.gift;

import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.PullToRefreshListView;

import java.util.List;

import unnamed.AppContext;
import unnamed.BaseListAdapter;
import unnamed.GiftCenterRefreshListener;
import unnamed.GiftCenterRequestCallback;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.NetRequests;
import unnamed.PresentApi;
import unnamed.PresentData;
import unnamed.ServiceLocator;

public class GiftCenterActivity extends GActivity {

    KvoBinder mBinder;
    public PullToRefreshListView mListView;
    GiftListAdapter mAdapter;

    /**
     * One callback serves both the first load and load-more. It is public so code outside the
     * class can reach it.
     */
    public NetRequests.ResponseCallback refreshHandler;

    public GiftCenterActivity() {
        super();
        // Created in the constructor, so the binder and callback exist before onCreate.
        mBinder = new KvoBinder(this);
        refreshHandler = new GiftCenterRequestCallback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initViews();
        bindData();
    }

    private void initViews() {
        setContentView(R.layout.activity_gift_center);
        mListView = (PullToRefreshListView) findViewById(R.id.agc_list_view);
        mListView.getListView().setBackgroundColor(0xFFFFFFFF);
        mAdapter = new GiftListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setRefreshListener(new GiftCenterRefreshListener(this));
    }

    private void bindData() {
        // Binding to the shared PresentData means any change to its gift list reaches onGiftList,
        // whichever request caused it.
        mBinder.bind("giftcenter", ServiceLocator.giftService.getService(PresentData.class));
        AppContext.gift.getService(PresentApi.class).loadGifts(refreshHandler);
    }

    class GiftListAdapter extends BaseListAdapter<JGameGiftInfo> {

        public GiftListAdapter() {
            // Rows are created as GiftListItem, which the cast in bindItemView depends on.
            super(GiftListItem.class);
        }

        @Override
        public void bindItemView(View itemView, int position) {
            JGameGiftInfo info = getDataItem(position);
            ((GiftListItem) itemView).update(info);
        }

        @Override
        public void onRefresh() {
            // A refresh here loads more gifts rather than reloading the first page.
            AppContext.gift.getService(PresentApi.class).loadMoreGifts(refreshHandler);
        }

    }

    @KvoAnnotation(name = "mainGiftList", targetClass = PresentData.class, flag = 1)
    public void onGiftList(KvoHelper.KvoEvent event) {
        // A null list is ignored, so the current rows stay on screen.
        if (event.value != null) {
            mAdapter.setDatas((List<JGameGiftInfo>) event.value);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter data, the list view and the binder are each released and set to null, and
        // the null checks skip any that are already gone.
        if (mAdapter != null) {
            mAdapter.setDatas(null);
            mAdapter = null;
        }

        if (mListView != null) {
            mListView.release();
            mListView = null;
        }

        if (mBinder != null) {
            mBinder.release();
            mBinder = null;
        }
    }
}
