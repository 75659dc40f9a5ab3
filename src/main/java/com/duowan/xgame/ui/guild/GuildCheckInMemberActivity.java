/*
 * Lists a group's members ordered by check-in progress. onCreate checks the "group_id" extra and
 * puts a MemberAdapter on a HeaderListView. It then calls requestCheckInList, which binds the
 * GroupMemberListHolder from GuildUtils.getMemberInfo and calls searchMembersBySort with the
 * check-in sort. onList replaces the adapter rows whenever searchCheckInList changes, and the
 * adapter's onRefresh calls loadMoreMembersBySort with the same gid and sort.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.guild.view.GuildCheckInMemberListItem;

import java.util.List;

import protocol.GroupMemberSortBy;

import unnamed.AppServiceNames;
import unnamed.EndlessLoadingAdapter;
import unnamed.GroupMemberListHolder;
import unnamed.GroupMemberService;
import unnamed.GuildUtils;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ToastUtils;

/**
 * 群公会成员列表
 */
public class GuildCheckInMemberActivity extends GActivity {

    long mGid;
    EndlessLoadingAdapter<JGroupMember> mAdapter;
    /**
     * Created with the instance, so it exists even when onCreate finishes early.
     */
    KvoBinder mBinder = new KvoBinder(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mGid = getIntent().getLongExtra("group_id", 0L);
        // A missing or zero id shows the guild_invalide_gid toast and finishes before any layout
        // is set or any request is made.
        if (mGid == 0) {
            ToastUtils.showStringResource(R.string.guild_invalide_gid);
            finish();
            return;
        }

        setContentView(R.layout.activity_guild_check_in_member);

        HeaderListView v = (HeaderListView) findViewById(R.id.agcim_list_view);

        mAdapter = new MemberAdapter();
        v.setAdapter(mAdapter);

        requestCheckInList();
    }

    private void requestCheckInList() {
        GroupMemberListHolder checkInMembers = GuildUtils.getMemberInfo(mGid);
        // Binding first means onList is registered on the holder before searchMembersBySort is
        // issued.
        mBinder.bind(GroupMemberListHolder.class.getName(), checkInMembers);
        AppServiceNames.groupMember.get(GroupMemberService.class)
                .searchMembersBySort(mGid,
                        GroupMemberSortBy.GroupMemberSortByCheckinProgress,
                        null);
    }

    @KvoAnnotation(targetClass = GroupMemberListHolder.class, name = "searchCheckInList", flag = 1)
    public void onList(KvoEvent.KvoChange change) {
        // A null list is ignored, so the adapter keeps its current rows.
        if (change.newValue != null) {
            mAdapter.setDatas((List<JGroupMember>) change.newValue);
        }
    }

    class MemberAdapter extends EndlessLoadingAdapter<JGroupMember> {
        public MemberAdapter() {
            super(GuildCheckInMemberListItem.class);
        }

        @Override
        public void bindItemView(View view, int position) {
            GuildCheckInMemberListItem v = (GuildCheckInMemberListItem) view;
            // The cast assumes each row is a GuildCheckInMemberListItem, the class handed to the
            // adapter's constructor.
            v.update((JGroupMember) getItem(position));
        }

        @Override
        public void onRefresh() {
            // Uses the same gid, sort and null third argument as requestCheckInList.
            AppServiceNames.groupMember.get(GroupMemberService.class)
                    .loadMoreMembersBySort(mGid,
                            GroupMemberSortBy.GroupMemberSortByCheckinProgress,
                            null);
        }
    }
}
