/*
 * Shows a group's members in a HeaderListView through VideoMemberAdapter, fed by observing the
 * group's member holder. setGroupId posts LoadMembersTask, which binds memberHelper to the holder
 * from GuildUtils so that onMembersChanged receives changes to SearchGroupMemberList. Pages of ten
 * are requested from the group member service. requestFirstPage starts at index 0 when focus
 * returns at least 15 seconds after the last request. requestMembers, called by the adapter on
 * refresh, continues from the holder's current list size. onDestroy posts ClearMembersTask and
 * releases the list.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoOnlineMemberItem;

import java.util.List;

import protocol.GroupMember;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchReq;
import protocol.GroupMemberSortBy;
import protocol.GroupMemberState;
import protocol.UserInfo;

/**
 * 成员
 */
public class LiveRoomMemberFragment extends FocusAwareFragment {
    private HeaderListView listView;
    private EndlessLoadingAdapter<JGroupMember> adapter;

    long groupId;

    /**
     * Time of the last first-page request in milliseconds; starting at 0 means the first focus
     * always requests.
     */
    private long lastFocusTime;

    KvoBinder memberHelper = new KvoBinder(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastFocusTime = 0;
    }

    @Override
    public View getContentView() {
        listView = new HeaderListView(getActivity());
        return listView;
    }

    @Override
    public void onFragmentViewCreated() {
        initViews();
        // A missing group_id reads as 0 and leaves the list unbound.
        long groupId = getArguments().getLong("group_id", 0);
        if (groupId != 0) {
            setGroupId(groupId);
        }
    }

    private void initViews() {
        adapter = new VideoMemberAdapter(this, LiveRoomVideoOnlineMemberItem.class);
        listView.setAdapter(adapter);
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
        // Before initViews creates the adapter, only the id is stored.
        if (adapter != null) {
            postMemberRefresh();
        }
    }

    final void requestMembers() {
        GroupMemberListHolder holder = GuildUtils.getMemberInfo(groupId);
        // Uses the holder's list size as the start index: with 20 members loaded, the request asks
        // for ten starting at index 20.
        GroupMemberSearchReq req = GroupMemberSearchReq.newBuilder().gid(groupId).index(holder.SearchGroupMemberList.size()).fetchs(10)
                .template(GroupMember.newBuilder()
                        .user(UserInfo.newBuilder().uid(0L).build()).state(GroupMemberState.GroupMemberStateActive)
                        .roler(GroupMemberRoler.GroupMemberRoler_Member).guildRoler(GroupMemberRoler.GroupMemberRoler_Member).build()).sortby(GroupMemberSortBy.GroupMemberSortByGuildRoler).build();

        // No callback is passed, so this fragment sees the result only if it changes the observed
        // SearchGroupMemberList.
        AppServiceNames.groupMember.get(GroupMemberService.class).searchGroupMembers(req, null);
    }

    private void postMemberRefresh() {
        TaskScheduler.instance().post(2, new LoadMembersTask(this));
    }

    private void requestFirstPage() {
        // Same request as requestMembers, except that it always starts at index 0.
        final GroupMemberSearchReq req = GroupMemberSearchReq.newBuilder().gid(groupId).index(0).fetchs(10).sortby(GroupMemberSortBy.GroupMemberSortByGuildRoler).template(GroupMember.newBuilder()
                .user(UserInfo.newBuilder().uid(0L).build()).state(GroupMemberState.GroupMemberStateActive)
                .roler(GroupMemberRoler.GroupMemberRoler_Member).guildRoler(GroupMemberRoler.GroupMemberRoler_Member).build()).build();
        AppServiceNames.groupMember.get(GroupMemberService.class).searchGroupMembers(req, null);
    }

    private void cancelMemberHelper() {
        TaskScheduler.instance().post(2, new ClearMembersTask(this));
    }

    @KvoAnnotation(name = "SearchGroupMemberList", targetClass = GroupMemberListHolder.class, flag = 1)
    public void onMembersChanged(KvoEvent.KvoChange kvoEvent) {
        List members = (List) kvoEvent.newValue;
        // Ignores a null list, and a non-empty list that arrives with no change info. An empty
        // list with no change info falls through to setDatas, which empties the adapter.
        if (members == null || !members.isEmpty() && StringUtils2.isMapEmpty(kvoEvent.changeInfo)) {
            return;
        }
        if (!StringUtils2.isMapEmpty(kvoEvent.changeInfo)) {
            Object changeKind = kvoEvent.changeInfo.get("changeKind");
            Object indexes = kvoEvent.changeInfo.get("changeIndexesKey");
       // Only an insertion described by an IndexRange updates just that range, for example
       // location 10 and length 10 for a second page. Any other change kind or info type replaces
       // the whole data set below.
       if (changeKind instanceof KvoArray.NSKeyValueSetMutationKind
                    && indexes instanceof KvoArray.IndexRange) {
                if (changeKind == KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion) {
                    adapter.updateRange(members, ((KvoArray.IndexRange) indexes).location, ((KvoArray.IndexRange) indexes).length);
                    return;
                }
            }
        }
        adapter.setDatas(members);
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        refreshIfStale();
    }

    private void refreshIfStale() {
        long now = System.currentTimeMillis();
        // Throttles first-page reloads: regaining focus 10 s after the last request does nothing,
        // while 15 s or later reloads and resets the timer.
        if (now - lastFocusTime >= 15000L) {
            lastFocusTime = now;
            requestFirstPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding is posted through the scheduler, in the same way postMemberRefresh posts the
        // binding.
        cancelMemberHelper();
        if (listView != null) {
            listView.release();
        }
    }
}
