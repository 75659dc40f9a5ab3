/*
 * Manager version of the guild gift list, with the same loading and binding as the plain list.
 * Rows are put into manager mode with one shared click listener, so a tap hands the gift id to
 * GuildGiftManageItemListener instead of opening the detail screen. The group id comes from the
 * "group_id" extra. Each change of guildGiftList refills the adapter, and reaching the end of the
 * list requests more.
 */
package com.duowan.xgame.ui.gift;

import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;

import java.util.List;

import unnamed.AppServiceNames;
import unnamed.EndlessLoadingAdapter;
import unnamed.GroupGiftRecord;
import unnamed.GuildGiftManageItemListener;
import unnamed.GuildInfo;
import unnamed.KvoBinder;
import unnamed.KvoEvent.KvoChange;
import unnamed.PresentApi;

public class GuildGiftManageActivity extends GActivity {
    KvoBinder mBinder = new KvoBinder(this);
    GuildGiftManageAdapter mAdapter;
    /**
     * Public field holding the group id read from the launch extras.
     */
    public long mGid;
    /**
     * Built with this activity; every row receives this same instance.
     */
    GiftListItem.GiftClickListener mListener = new GuildGiftManageItemListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Without the extra the group id is 0.
        mGid = getIntent().getLongExtra("group_id", 0L);
        setContentView(R.layout.activity_guild_gift_manager);

        HeaderListView listView = (HeaderListView) findViewById(R.id.agg_list_view);
        mAdapter = new GuildGiftManageAdapter();
        listView.setAdapter(mAdapter);
        BaseListEmptyView emptyView = new BaseListEmptyView(this);
        emptyView.setEmptyText(R.string.no_gift_call_owner_to_add);
        listView.setEmptyView(emptyView);
        loadData();
    }

    private void loadData() {
        mBinder.bind("kvoGroup", GuildInfo.getByGid(mGid));
        AppServiceNames.gift.getService(PresentApi.class).loadGroupGifts(mGid, null);
    }

    @KvoAnnotation(a = "guildGiftList", c = GuildInfo.class, e = 1)
    public void onList(KvoChange change) {
        // A null list leaves the current rows in place.
        if (change.value != null) {
            mAdapter.setDatas((List<GroupGiftRecord>) change.value);
        }
    }

    class GuildGiftManageAdapter extends EndlessLoadingAdapter<GroupGiftRecord> {
        public GuildGiftManageAdapter() {
            super(GiftListItem.class);
        }

        @Override
        public void bindItemView(View convertView, int position) {
            // The two-argument update puts the row into manager mode: the arrow shows, the label
            // is hidden and the content line shows the contribution.
            GroupGiftRecord item = (GroupGiftRecord) getItem(position);
            ((GiftListItem) convertView).update(item, mListener);
        }

        @Override
        public void onRefresh() {
            AppServiceNames.gift.getService(PresentApi.class).loadMoreGroupGifts(mGid, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the adapter and unbinds, so onList no longer runs against a dropped adapter.
        if (mAdapter != null) {
            mAdapter.setDatas(null);
            mAdapter = null;
        }
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }
}
