/*
 * Shows the members of one group, whose gid comes from the "group_id" extra, in a paged
 * pull-to-refresh list plus a separate keyword search list. `initViews` inflates the layout and
 * schedules a task on dispatcher queue 1. `setupListAdapters` wires the search box, creates both
 * adapters, binds to the group's `SearchGroupMemberList` through KVO and requests the first page.
 * Each request uses the same template: active members with the Member role. Pages come back
 * through KVO into `onMembersChanged`, which inserts a range or replaces the whole list. Search
 * results go to their own callback, and `onDestroy` unbinds and releases both lists.
 */
package com.duowan.xgame.ui.liveroom;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.listview.PullToRefreshListView;
import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioOnlineMemberItem;

import java.util.List;

import protocol.GroupMember;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchBy;
import protocol.GroupMemberSearchReq;
import protocol.GroupMemberSortBy;
import protocol.GroupMemberState;
import protocol.UserInfo;

import unnamed.AppContext;
import unnamed.AudioMemberAdapter;
import unnamed.BaseGameListAdapter;
import unnamed.BaseListAdapter;
import unnamed.CollectionUtils;
import unnamed.GroupContext;
import unnamed.GroupMemberService;
import unnamed.GroupMemberListHolder;
import unnamed.KvoHelper;
import unnamed.MemberRefreshCallback;
import unnamed.MemberRefreshListener;
import unnamed.MemberRefreshTask;
import unnamed.MemberSearchCallback;
import unnamed.MemberSearchEditorListener;
import unnamed.MemberSearchWatcher;
import unnamed.MemberSimpleAdapter;
import unnamed.TaskDispatcher;

/**
 * [成员列表]. <br/>
 * 每个房间的成员列表独立，故group id 需要由外层传入
 * <p>
 */
public class LiveRoomMemberActivity extends GActivity {
    // Accessors used by the listener, callback and task classes
    public static long getGid(LiveRoomMemberActivity activity) {
        return activity.mGid;
    }

    public static PullToRefreshListView getListView(LiveRoomMemberActivity activity) {
        return activity.mListView;
    }

    public static HeaderListView getSearchListView(LiveRoomMemberActivity activity) {
        return activity.mSearchListView;
    }

    public static BaseGameListAdapter<JGroupMember> getSearchAdapter(LiveRoomMemberActivity activity) {
        return activity.mSearchAdapter;
    }

    public static void setupListAdapters(LiveRoomMemberActivity activity) {
        activity.setupListAdapters();
    }

    public static void loadInitialMembers(LiveRoomMemberActivity activity) {
        activity.loadInitialMembers();
    }

    public static void loadMoreMembers(LiveRoomMemberActivity activity) {
        activity.loadMoreMembers();
    }

    public static void searchMembers(LiveRoomMemberActivity activity, String key) {
        activity.searchMembers(key);
    }

    private EditText mEdit;
    private PullToRefreshListView mListView;
    private HeaderListView mSearchListView;
    private View mLoadingView;

    private BaseListAdapter<JGroupMember> mAdapter;
    private BaseGameListAdapter<JGroupMember> mSearchAdapter;

    private long mGid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields gid 0, which is then used for every request.
        mGid = getIntent().getLongExtra("group_id", 0);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GroupMemberListHolder menberInfo = GroupContext.getMemberInfo(mGid);
        // Pairs with the bind in `setupListAdapters`; it runs even if that setup never happened.
        KvoHelper.unbind(menberInfo, "SearchGroupMemberList", this, "onMembersChanged");
        if (mListView != null) {
            mListView.release();
            mListView = null;
        }
        if (mSearchListView != null) {
            mSearchListView.release();
            mSearchListView = null;
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // While finishing, any animation the caller asked for is replaced by a push-down exit.
        if (isFinishing()) {
            super.overridePendingTransition(0, R.anim.push_down_out);
        } else {
            super.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    private void initViews() {
        setContentView(R.layout.activity_live_room_member);
        mEdit = (EditText) findViewById(R.id.vslt_input);
        mListView = (PullToRefreshListView) findViewById(R.id.act_lrm_list);
        mSearchListView = (HeaderListView) findViewById(R.id.act_lrm_search_list);
        mLoadingView = findViewById(R.id.loading_view);

        // Adapter setup is deferred to a task on queue 1 rather than done inline.
        TaskDispatcher.getInstance().schedule(1, new MemberRefreshTask(this));
    }

    private void setupListAdapters() {
        mEdit.setOnEditorActionListener(new MemberSearchEditorListener(this));
        mEdit.addTextChangedListener(new MemberSearchWatcher(this));

        mAdapter = new AudioMemberAdapter(this, LiveRoomAudioOnlineMemberItem.class);
        mListView.setRefreshListener(new MemberRefreshListener(this));
        mListView.setAdapter(mAdapter);

        mSearchAdapter = new MemberSimpleAdapter(this, LiveRoomAudioOnlineMemberItem.class);
        mSearchListView.setAdapter(mSearchAdapter);

        GroupMemberListHolder menberInfo = GroupContext.getMemberInfo(mGid);
        // The bind comes before `loadInitialMembers`, so the first page's change is observed.
        KvoHelper.bind(menberInfo, "SearchGroupMemberList", this, "onMembersChanged");

        loadInitialMembers();
    }

    private void loadInitialMembers() {
        // The first page is 10 members from index 0, sorted by guild role.
        GroupMemberSearchReq searchReq = GroupMemberSearchReq.newBuilder()
                .gid(mGid).index(0).fetchs(10)
                .sortby(GroupMemberSortBy.GroupMemberSortByGuildRoler)
                .template(GroupMember.newBuilder()
                        .user(UserInfo.newBuilder().uid(0L).build())
                        .state(GroupMemberState.GroupMemberStateActive)
                        .roler(GroupMemberRoler.GroupMemberRoler_Member)
                        .guildRoler(GroupMemberRoler.GroupMemberRoler_Member)
                        .build()).build();

        MemberRefreshCallback callback = new MemberRefreshCallback(this);
        AppContext.groupMember.getService(GroupMemberService.class).searchGroupMembers(searchReq, callback);
    }

    private void loadMoreMembers() {
        GroupMemberListHolder model = GroupContext.getMemberInfo(mGid);
        // Continues from the index stored in the holder's list, 10 at a time.
        GroupMemberSearchReq searchReq = GroupMemberSearchReq.newBuilder().gid(mGid).index(model.SearchGroupMemberList.getIndex()).
                fetchs(10)
                .template(GroupMember.newBuilder()
                        .user(UserInfo.newBuilder().uid(0L).build())
                        .state(GroupMemberState.GroupMemberStateActive)
                        .roler(GroupMemberRoler.GroupMemberRoler_Member)
                        .guildRoler(GroupMemberRoler.GroupMemberRoler_Member)
                        .build()).sortby(GroupMemberSortBy.GroupMemberSortByGuildRoler).build();

        // No callback is passed, so the new page is seen only through the KVO change.
        AppContext.groupMember.getService(GroupMemberService.class).searchGroupMembers(searchReq, null);
    }

    private void searchMembers(String key) {
        // Search starts at 0, fetches up to 30 by keyword and is unsorted. Its results go to
        // `MemberSearchCallback`, not the main adapter.
        GroupMemberSearchReq searchReq = GroupMemberSearchReq.newBuilder().gid(mGid).index(0).fetchs(30).keyword(key).
                template(GroupMember.newBuilder()
                        .user(UserInfo.newBuilder().uid(0L).build())
                        .state(GroupMemberState.GroupMemberStateActive)
                        .roler(GroupMemberRoler.GroupMemberRoler_Member)
                        .guildRoler(GroupMemberRoler.GroupMemberRoler_Member)
                        .build()).searchby(GroupMemberSearchBy.GroupMemberSearchByKeyword).build();

        MemberSearchCallback defaultCallback = new MemberSearchCallback(this);
        AppContext.groupMember.getService(GroupMemberService.class).searchGroupMembers(searchReq, defaultCallback);
    }

    @KvoAnnotation(name = "SearchGroupMemberList", targetClass = GroupMemberListHolder.class, thread = 1)
    public void onMembersChanged(KvoHelper.KvoEvent e) {
        List<JGroupMember> newMemberList = (List<JGroupMember>) e.newValue;
        if (newMemberList == null) {
            return;
        }

        // A non-empty list with no change info is skipped. An empty one falls through, clears the
        // adapter and hides the loading view.
        if (!newMemberList.isEmpty() && CollectionUtils.isEmpty(e.changes)) {
            return;
        }

        if (!CollectionUtils.isEmpty(e.changes)) {
            Object changeKind = e.changes.get("changeKind");
            Object indexes = e.changes.get("changeIndexesKey");
            // Example: after a second page of 10, an insertion range at location 10 with length 10
            // updates only those rows. This path leaves the loading view as it is.
            if (changeKind instanceof KvoArray.NSKeyValueSetMutationKind &&
                    indexes instanceof KvoArray.IndexRange &&
                    changeKind == KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion) {
                mAdapter.updateRange(newMemberList, ((KvoArray.IndexRange) indexes).location, ((KvoArray.IndexRange) indexes).length);
                return;
            }
        }

        // Any other change kind, such as a removal or replacement, reloads the whole list.
        mAdapter.setDatas(newMemberList);
        mLoadingView.setVisibility(View.GONE);
    }
}
