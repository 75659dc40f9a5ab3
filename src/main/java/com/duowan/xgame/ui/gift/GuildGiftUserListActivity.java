/*
 * Full list of the members who took one guild gift. onCreate reads the group and gift ids,
 * attaches the adapter and then calls loadUsers, which binds the group's gift record. Each change
 * of the record's users list replaces the adapter data, and reaching the end of the list fetches
 * more. The server is asked for the first page only when the record holds no users yet.
 */
package com.duowan.xgame.ui.gift;

import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;

import java.util.List;

import protocol.PresentUser;

import unnamed.AppServiceNames;
import unnamed.EndlessLoadingAdapter;
import unnamed.GroupGiftRecord;
import unnamed.KvoBinder;
import unnamed.KvoEvent.KvoChange;
import unnamed.PresentApi;

public class GuildGiftUserListActivity extends GActivity {
    KvoBinder mBinder = new KvoBinder(this);
    GuildGiftUserListAdapter mAdapter;
    long mGid;
    int mGiftId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGid = getIntent().getLongExtra("group_id", 0L);
        // The same extras keys as the detail screen; a missing value becomes 0.
        mGiftId = getIntent().getIntExtra("game_gift_id", 0);

        setContentView(R.layout.activity_guild_gift_user_list);

        HeaderListView listView = (HeaderListView) findViewById(R.id.aggul_list_view);
        mAdapter = new GuildGiftUserListAdapter();
        listView.setAdapter(mAdapter);
        loadUsers();
    }

    private void loadUsers() {
        GroupGiftRecord ggift = GroupGiftRecord.find(mGid, mGiftId);
        mBinder.bind("users", ggift);
        // When the record already holds users, they reach the list through the binding and no
        // request is sent.
        if (ggift.users.isEmpty()) {
            AppServiceNames.gift.getService(PresentApi.class).loadPresentUsers(mGid, mGiftId, null);
        }
    }

    @KvoAnnotation(a = "users", c = GroupGiftRecord.class, e = 1)
    public void onUsers(KvoChange change) {
        if (change.value != null) {
            mAdapter.setDatas((List<PresentUser>) change.value);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds before clearing the adapter, so no users change reaches it while it is being
        // released.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
        if (mAdapter != null) {
            mAdapter.setDatas(null);
            mAdapter = null;
        }
    }

    class GuildGiftUserListAdapter extends EndlessLoadingAdapter<PresentUser> {

        public GuildGiftUserListAdapter() {
            super(GuildGiftUserListItem.class);
        }

        @Override
        public void bindItemView(View convertView, int position) {
            PresentUser presentUser = (PresentUser) getItem(position);
            GuildGiftUserListItem item = (GuildGiftUserListItem) convertView;
            // The group id is passed along so the row can look up the member's role in this group.
            item.update(mGid, presentUser);
        }

        @Override
        public void onRefresh() {
            // More pages come through the service; the list grows only when onUsers receives the
            // changed users list.
            AppServiceNames.gift.getService(PresentApi.class).loadMorePresentUsers(mGid, mGiftId, null);
        }
    }

}
