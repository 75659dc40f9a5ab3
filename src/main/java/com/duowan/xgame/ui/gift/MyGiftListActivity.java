/*
 * Shows the user's gift records in a list with an endless-loading adapter and an empty-state
 * message. onCreate builds the views, then loadData binds the activity to the PresentData instance
 * from the gift data module and asks PresentApi to load gifts. List changes arrive through the
 * annotated onList handler, which pushes them into the adapter. onDestroy empties the adapter and
 * unbinds the KVO binder.
 */
package com.duowan.xgame.ui.gift;

import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.gift.view.MyGiftListItem;

import java.util.List;

import unnamed.AppServiceNames;
import unnamed.DataModules;
import unnamed.EndlessLoadingAdapter;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.PresentApi;
import unnamed.PresentData;
import unnamed.UserGiftRecord;

public class MyGiftListActivity extends GActivity{
    
    /**
     * Binder tied to this activity; it holds the observed PresentData under the key "giftList"
     * until onDestroy unbinds it.
     */
    KvoBinder mBinder = new KvoBinder(this);
    
    GiftListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
    
    private void initViews() {
        setContentView(R.layout.activity_my_gift_list);
        HeaderListView list = (HeaderListView) findViewById(R.id.amgl_list_view);
        mAdapter = new GiftListAdapter();
        list.setAdapter(mAdapter);
        
        BaseListEmptyView emptyView = new BaseListEmptyView(this);
        emptyView.setEmptyText(R.string.so_poor_no_gift);
        list.setEmptyView(emptyView);
        loadData();
    }
    
    private void loadData() {
        mBinder.bind("giftList", DataModules.giftService.get(PresentData.class));
        AppServiceNames.gift.get(PresentApi.class).loadUserGifts(null);
    }

    @KvoAnnotation(mode = 1, targetClass = PresentData.class, name = "myGiftList")
    public void onList(KvoEvent.KvoChange change) {
        List<UserGiftRecord> listGift = (List<UserGiftRecord>) change.newValue;
        // A null list is ignored, so the adapter keeps whatever it showed before.
        if (null != listGift) {
            mAdapter.setDatas(listGift);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the data before dropping the reference empties the list the view still holds.
        if (null != mAdapter) {
            mAdapter.setDatas(null);
            mAdapter = null;
        }
        if (null != mBinder) {
            mBinder.unbind();
            mBinder = null;
        }
    }
    
    class GiftListAdapter extends EndlessLoadingAdapter<UserGiftRecord> {

        public GiftListAdapter() {
            super(MyGiftListItem.class);
        }

        @Override
        public void bindItemView(View view, int position) {
            ((MyGiftListItem)view).update((UserGiftRecord) getItem(position));
        }

        @Override
        public void onRefresh() {
            // Refresh requests go through loadMyGifts, a separate PresentApi call from the
            // loadUserGifts request made in loadData.
            AppServiceNames.gift.get(PresentApi.class).loadMyGifts(null);
        }
        
    }

}
