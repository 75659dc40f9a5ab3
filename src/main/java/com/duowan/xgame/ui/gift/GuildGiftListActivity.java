/*
 * Lists the gifts a guild offers. The group id comes from the "group_id" extra. loadData binds the
 * guild's info and asks the service for its gifts, and each change of guildGiftList replaces the
 * adapter's data. Rows use the one-argument GiftListItem.update, so a tap opens the guild gift
 * detail screen, and reaching the end of the list asks the service for more.
 */
package com.duowan.xgame.ui.gift;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;

import java.util.List;

import unnamed.ActivityStarter;
import unnamed.AppServiceNames;
import unnamed.EndlessLoadingAdapter;
import unnamed.GroupGiftRecord;
import unnamed.GuildInfo;
import unnamed.KvoBinder;
import unnamed.KvoEvent.KvoChange;
import unnamed.PresentApi;

public class GuildGiftListActivity extends GActivity {
    long mGid;
    KvoBinder mBinder = new KvoBinder(this);
    GuildGiftListAdapter mAdapter;

    /**
     * Puts the group id under the same key that initViews reads.
     */
    public static void gotoGuildGiftListActivity(Activity activity, long gid) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, GuildGiftListActivity.class, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        mGid = getIntent().getLongExtra("group_id", 0L);
        setContentView(R.layout.activity_guild_gift);

        HeaderListView listView = (HeaderListView) findViewById(R.id.agg_list_view);
        mAdapter = new GuildGiftListAdapter();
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

    class GuildGiftListAdapter extends EndlessLoadingAdapter<GroupGiftRecord> {
        public GuildGiftListAdapter() {
            super(GiftListItem.class);
        }

        @Override
        public void bindItemView(View convertView, int position) {
            // The one-argument update puts the row into plain guild mode.
            GroupGiftRecord item = (GroupGiftRecord) getItem(position);
            ((GiftListItem) convertView).update(item);
        }

        @Override
        public void onRefresh() {
            // Nothing is returned here; the rows change only when onList receives a new
            // guildGiftList.
            AppServiceNames.gift.getService(PresentApi.class).loadMoreGroupGifts(mGid, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the data before the adapter is dropped, and unbinding stops onList from reaching
        // a null adapter.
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
