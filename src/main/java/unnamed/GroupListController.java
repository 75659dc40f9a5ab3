/*
 * Keeps the signed-in user's followed group list in step with the server, and serves paged group
 * searches. The fetch methods build search requests and send them through sendGroupSearch.
 * onGroupSearch routes each reply by its searchBy value into a paged list in the store, a per-gift
 * guild list or the guild team map. The followed list is versioned: onUserDBChange reloads it from
 * the user database, refreshGroupList asks the server for changes since userData.version, and
 * onListUpdate either replaces the whole list or applies numbered increments one revision at a
 * time. The version, the store list and the persisted copy change together under saveLock.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.xgame.module.datacenter.tables.JUserData;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupIncrement;
import protocol.GroupIncrementType;
import protocol.GroupInfo;
import protocol.GroupInfoList;
import protocol.GroupLabel;
import protocol.GroupListReq;
import protocol.GroupListRes;
import protocol.GroupSearchBy;
import protocol.GroupSearchOrderBy;
import protocol.GroupSearchReq;
import protocol.GroupSearchRes;
import protocol.GroupType;
import protocol.PType;
import protocol.SPGroup;
import protocol.UserInfo;

public class GroupListController extends BaseModule implements GroupSearchService {
    /**
     * The controller's own version record. Its version holds the revision of the followed list
     * last applied; GroupListSaveCallable saves it with the list, and applyIncrement saves it
     * after every step.
     */
    JUserData userData;
    /**
     * Empty array used only as a monitor. onUserDBChange, applyGroupList and applyIncrements share
     * it, so the version, the list and the persisted copy change as one step.
     */
    private byte[] saveLock;
    GroupStore store;

    public GroupListController() {
        this.userData = new JUserData();
        this.saveLock = new byte[0];
        this.store = new GroupStore();
        // Publishes this controller and its store under the group list service key.
        ModuleKeys.groupListService.register(this, this.store);
        // The fixed xid and clazz identify this record when saved. Version 0 makes
        // refreshGroupList request from revision 0.
        this.userData.xid = 1;
        this.userData.version = 0;
        this.userData.clazz = 10007;
        AppHub.registerHandlers(this);
        LogHelper.logDebug(this);
    }

    @Override
    public void fetchGiftGuilds(long id, NetRequests.ResponseCallback callback) {
        sendGroupSearch(GroupSearchReq.newBuilder()
                .searchBy(GroupSearchBy.GroupSearchByGameGift)
                .giftid(Long.valueOf(id))
                .index(Integer.valueOf(0))
                .fetchs(Integer.valueOf(10))
                .gtype(GroupType.Group_Guild), callback);
    }

    @Override
    public void fetchMoreGiftGuilds(long id, NetRequests.ResponseCallback callback) {
        // Resumes the same gift's list at its nextIndex, so it depends on addGiftGroups having
        // appended the earlier pages.
        sendGroupSearch(GroupSearchReq.newBuilder()
                .searchBy(GroupSearchBy.GroupSearchByGameGift)
                .giftid(Long.valueOf(id))
                .index(Integer.valueOf(GameListData.GuildGiftList.forGuild(id).guilds.nextIndex()))
                .fetchs(Integer.valueOf(10))
                .gtype(GroupType.Group_Guild), callback);
    }

    @Override
    public void fetchMyGroups(NetRequests.ResponseCallback callback) {
        // Guild recommend search from index 0; addRecommendGroups puts the reply into
        // store.hotList.
        sendGroupSearch(GroupSearchReq.newBuilder()
                .searchBy(GroupSearchBy.GroupSearchByGuildRecommend)
                .index(Integer.valueOf(0))
                .fetchs(Integer.valueOf(10))
                .gtype(GroupType.Group_Guild), callback);
    }

    @Override
    public void fetchHot(NetRequests.ResponseCallback callback) {
        // Next page of the same guild recommend search, starting at hotList.nextIndex().
        sendGroupSearch(GroupSearchReq.newBuilder()
                .searchBy(GroupSearchBy.GroupSearchByGuildRecommend)
                .index(Integer.valueOf(this.store.hotList.nextIndex()))
                .fetchs(Integer.valueOf(10))
                .gtype(GroupType.Group_Guild), callback);
    }

    @Override
    public void fetchGroupList(NetRequests.ResponseCallback callback) {
        // Lobby hot search from index 0 in descending order; the template is sent exactly as
        // built, and the reply fills store.hotMMList through addLobbyHotGroups.
        sendGroupSearch(GroupSearchReq.newBuilder()
                .searchBy(GroupSearchBy.GroupSearchByLobbyHot)
                .template(GroupInfo.newBuilder()
                        .babyInfo(UserInfo.newBuilder().uid(Long.valueOf(0)).build())
                        .dGid(Long.valueOf(0))
                        .parentGid(Long.valueOf(0))
                        .notice("")
                        .name("")
                        .members(Integer.valueOf(0))
                        .logoUrl("")
                        .build())
                .orderBy(GroupSearchOrderBy.GroupSearchOrderByDesc)
                .index(Integer.valueOf(0))
                .fetchs(Integer.valueOf(10))
                .gtype(GroupType.Group_Lobby), callback);
    }

    @Override
    public void fetchRecommend(NetRequests.ResponseCallback callback) {
        // Same request as fetchGroupList, but it resumes at hotMMList.nextIndex().
        sendGroupSearch(GroupSearchReq.newBuilder()
                .searchBy(GroupSearchBy.GroupSearchByLobbyHot)
                .template(GroupInfo.newBuilder()
                        .babyInfo(UserInfo.newBuilder().uid(Long.valueOf(0)).build())
                        .dGid(Long.valueOf(0))
                        .parentGid(Long.valueOf(0))
                        .notice("")
                        .name("")
                        .members(Integer.valueOf(0))
                        .logoUrl("")
                        .build())
                .orderBy(GroupSearchOrderBy.GroupSearchOrderByDesc)
                .index(Integer.valueOf(this.store.hotMMList.nextIndex()))
                .fetchs(Integer.valueOf(10))
                .gtype(GroupType.Group_Lobby), callback);
    }

    @Override
    public void fetchNearby(NetRequests.ResponseCallback callback) {
        // Video hot search from index 0; the reply fills store.hotVideoList. Unlike the lobby
        // template, this one also sets a nick and a label.
        sendGroupSearch(GroupSearchReq.newBuilder()
                .searchBy(GroupSearchBy.GroupSearchByVideoHot)
                .template(GroupInfo.newBuilder()
                        .babyInfo(UserInfo.newBuilder().uid(Long.valueOf(0)).nick("").build())
                        .dGid(Long.valueOf(0))
                        .parentGid(Long.valueOf(0))
                        .notice("")
                        .name("")
                        .members(Integer.valueOf(0))
                        .logoUrl("")
                        .label(GroupLabel.newBuilder().label("").color("").build())
                        .build())
                .orderBy(GroupSearchOrderBy.GroupSearchOrderByDesc)
                .index(Integer.valueOf(0))
                .fetchs(Integer.valueOf(10))
                .gtype(GroupType.Group_Video), callback);
    }

    @Override
    public void fetchJoined(NetRequests.ResponseCallback callback) {
        // Same request as fetchNearby, but it resumes at hotVideoList.nextIndex().
        sendGroupSearch(GroupSearchReq.newBuilder()
                .searchBy(GroupSearchBy.GroupSearchByVideoHot)
                .template(GroupInfo.newBuilder()
                        .babyInfo(UserInfo.newBuilder().uid(Long.valueOf(0)).nick("").build())
                        .dGid(Long.valueOf(0))
                        .parentGid(Long.valueOf(0))
                        .notice("")
                        .name("")
                        .members(Integer.valueOf(0))
                        .logoUrl("")
                        .label(GroupLabel.newBuilder().label("").color("").build())
                        .build())
                .orderBy(GroupSearchOrderBy.GroupSearchOrderByDesc)
                .index(Integer.valueOf(this.store.hotVideoList.nextIndex()))
                .fetchs(Integer.valueOf(10))
                .gtype(GroupType.Group_Video), callback);
    }

    @ProtocolHandler(cmd = 4, module = 5, subCmd = 13)
    public void onGroupSearch(Response response) {
        if (!response.getProto().result.success) {
            ErrorReporter3.report(this, response.proto.result);
            return;
        }
        GroupSearchRes value = response.proto.groupSearchRes;
        if (value.searchBy != null) {
            switch (value.searchBy) {
                case GroupSearchByGameGift:
                    addGiftGroups(value);
                    return;
                case GroupSearchByLobbyHot:
                    addLobbyHotGroups(value);
                    return;
                case GroupSearchByGuildRecommend:
                    addRecommendGroups(value);
                    return;
                case GroupSearchByGameDiscount:
                    // Discount results are not stored here; the reply is forwarded unchanged as an
                    // event.
                    sendEvent("E_OnGroupSearchByGameDiscount", value);
                    return;
                case GroupSearchByGuildTeam:
                    addGuildTeamGroups(value);
                    return;
                case GroupSearchByVideoHot:
                    addVideoHotGroups(value);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Converts each GroupInfo and appends the page to the list of the gift named in the reply, at
     * the reply's index and with its fetchs count.
     */
    private void addGiftGroups(GroupSearchRes value) {
        List<JGroupInfo> items = new ArrayList();
        for (GroupInfo group : value.groups) {
            items.add(JGroupInfo.info(group));
        }
        GameListData.GuildGiftList.forGuild(value.giftid).guilds.appendPage(value.index.intValue(), items, value.fetchs);
    }

    /**
     * Same conversion, but it fills a page of hotMMList using the reply's total rather than
     * fetchs.
     */
    private void addLobbyHotGroups(GroupSearchRes value) {
        List<JGroupInfo> items = new ArrayList();
        for (GroupInfo group : value.groups) {
            items.add(JGroupInfo.info(group));
        }
        this.store.hotMMList.fillPage(value.index.intValue(), items, value.total);
    }

    /**
     * Fills hotVideoList the same way.
     */
    private void addVideoHotGroups(GroupSearchRes value) {
        List<JGroupInfo> items = new ArrayList();
        for (GroupInfo group : value.groups) {
            items.add(JGroupInfo.info(group));
        }
        this.store.hotVideoList.fillPage(value.index.intValue(), items, value.total);
    }

    /**
     * Fills hotList; replies to fetchMyGroups and fetchHot end up here.
     */
    private void addRecommendGroups(GroupSearchRes value) {
        List<JGroupInfo> items = new ArrayList();
        for (GroupInfo group : value.groups) {
            items.add(JGroupInfo.info(group));
        }
        this.store.hotList.fillPage(value.index.intValue(), items, value.total);
    }

    @FwEventAnnotation(event = "E_LoginSuccessful")
    public void onLoginSuccessful(FwEvents.AppStartEvent evt) {
        if (this.store.hotMMList.size() == 0) {
            fetchGroupList((NetRequests.ResponseCallback) null);
        }
    }

    @Override
    public void searchGroups(GroupSearchReq.Builder builder, NetRequests.ResponseCallback callback, ProtocolTracker protocolTracker) {
        NetRequests.create(PType.PGroup, SPGroup.PGroupSearchReq, AppHub.newProto().groupSearchReq(GroupSearchCache.applyCacheKey(builder)).build())
                .resType(PType.PGroup)
                .resSubType(SPGroup.PGroupSearchRes)
                .timeout(15000L)
                .callback(callback)
                .track(protocolTracker);
    }

    /**
     * Variant of searchGroups with no tracker; every fetch method goes through it.
     */
    public void sendGroupSearch(GroupSearchReq.Builder builder, NetRequests.ResponseCallback callback) {
        searchGroups(builder, callback, null);
    }

    @FwEventAnnotation(event = "E_SessionChange")
    public void onSessionChange(FwEvents.AppStartEvent evt) {
        postGroupListOp(GroupIncrementType.GroupCreate, this.store.GroupList, Integer.valueOf(2));
        refreshGroupList();
    }

    @FwEventAnnotation(event = "E_DataCenter_UserDBChanged")
    public void onUserDBChange(FwEvents.AppStartEvent evt) {
        this.store.setValue(GroupStore.Kvo_IsLoadFinish, Boolean.valueOf(false));
        this.store.GroupList.clear();
        this.userData.version = 0;
        AppServiceNames.push.get(GroupListModel.class).beginLoad();
        JUserData data = JUserData.queryGroupVersion();
        if (data != null) {
            this.userData.version = data.version;
        }
        List<JGroupInfo> old = JUserData.queryGroupList(DbUtils.getUserDb());
        List<JGroupInfo> sanity = new ArrayList();
        synchronized (this.saveLock) {
            for (JGroupInfo group : old) {
                // Null rows are logged and dropped. Each group kept is marked followed and given
                // its notice settings before the list is published.
                if (group != null) {
                    GroupState.setNotifier(group.gid, JGroupMessageNotice.info(group.gid));
                    GroupState.setFollowed(group.gid, true);
                    sanity.add(group);
                } else {
                    Logger.error(this, "found null groupinfo in db");
                }
            }
            GroupStore.persistGroupList(sanity);
        }
        applyGroupList(this.userData.version, sanity, Integer.valueOf(1));
        AppServiceNames.push.get(GroupListModel.class).endLoad();
        this.store.setValue(GroupStore.Kvo_IsLoadFinish, Boolean.valueOf(true));
        refreshGroupList();
    }

    /**
     * Requests changes since the local revision. An empty list with a nonzero version falls back
     * to revision 0; for example, an empty list with version 12 gives requestGroupList(0). A reply
     * that echoes reqrevision 0 takes the full-list path in onListUpdate.
     */
    private void refreshGroupList() {
        if (this.store.GroupList.size() == 0 && this.userData.version > 0) {
            requestGroupList(0);
        } else {
            requestGroupList(this.userData.version);
        }
    }

    /**
     * Posts E_GroupList_Op only for a nonempty list.
     */
    private void postGroupListOp(GroupIncrementType type, List<JGroupInfo> list, Integer opSemantic) {
        if (!list.isEmpty()) {
            sendEvent("E_GroupList_Op", type, list, opSemantic);
        }
    }

    /**
     * Sent without a callback; only the revision is carried in the request.
     */
    private void requestGroupList(long version) {
        Logger.info(this, "requestGroupList::" + version);
        GroupListReq req = GroupListReq.newBuilder().revision(Long.valueOf(version)).build();
        new NetRequests(PType.PGroup, SPGroup.PGroupListReq, AppHub.newProto().groupListReq(req).build()).send();
    }

    @ProtocolHandler(cmd = 0, module = 5, subCmd = 17)
    public void onListUpdate(Response response) {
        GroupListRes value = response.getProto().groupListRes;
        if (value != null) {
            if (value.reqrevision == null || value.reqrevision.longValue() != 0) {
                List<GroupIncrement> becreateops;
                if (value.revision.longValue() <= this.userData.version) {
                    return;
                }
                // Wire.get substitutes the default list when the field is absent, so items is
                // never null.
                List<GroupIncrement> items = Wire.get(value.increments, GroupListRes.DEFAULT_INCREMENTS);
                if (value.reqrevision == null || value.reqrevision.longValue() < this.userData.version || items.size() != 0) {
                    becreateops = items;
                } else {
                    Logger.error(this, "ERROR ABOUT GROUP LIST SYNC");
                    return;
                }
                applyIncrements(value.revision.longValue(), becreateops);
            } else if (value.grouplist == null) {
                Logger.error(this, "error Full GroupList null");
                return;
            } else {
                List<GroupInfo> items2 = Wire.get(value.grouplist.groups, GroupInfoList.DEFAULT_GROUPS);
                replaceFullGroupList(value.revision.longValue(), items2);
            }
            Logger.info(this, "onListUpdate:: remote revision:" + value.revision);
        }
    }

    /**
     * Every group in the old list is unfollowed first, then each new group is followed and given
     * its notice settings, so a group missing from the new list ends up unfollowed. An empty list
     * with a positive revision is logged but still applied.
     */
    private void replaceFullGroupList(long reversion, List<GroupInfo> items) {
        if (reversion > 0 && items.size() == 0) {
            Logger.error(this, "SET FULL GROUPLIST TO EMPTY WITH REVERSION " + reversion);
        }
        for (JGroupInfo gi : this.store.GroupList) {
            GroupState.setFollowed(gi.gid, false);
        }
        List<JGroupInfo> list = new ArrayList();
        for (GroupInfo i : items) {
            JGroupInfo gi2 = JGroupInfo.info(i);
            GroupState.setFollowed(gi2.gid, true);
            GroupState.setNotifier(gi2.gid, JGroupMessageNotice.info(gi2.gid));
            list.add(gi2);
        }
        applyGroupList(reversion, list, Integer.valueOf(4));
    }

    /**
     * Under saveLock it sets the version, persists the list, and swaps the store's GroupList for
     * list through KvoArray so observers hear of it. The event and the save run outside the lock.
     * The bit test reads the FromDbSetting flag: 4 & 1 is 0, so server lists are saved, while 1 &
     * 1 is 1.
     */
    private synchronized void applyGroupList(long revision, List<JGroupInfo> list, Integer opSemantic) {
        synchronized (this.saveLock) {
            this.userData.version = revision;
            GroupStore.persistGroupList(list);
            KvoArray.set(this.store, GroupStore.Kvo_GroupList, this.store.GroupList, list);
        }
        postGroupListOp(GroupIncrementType.GroupCreate, list, opSemantic);
        // lists loaded from the database are not written back
        if ((opSemantic.intValue() & 1) == 0) {
            JDb.post(new GroupListSaveTask(this, list));
        }
    }

    /**
     * Applies increments strictly in sequence. Those at or below the local version are skipped,
     * the one at version + 1 is applied and advances the version, and a gap aborts the batch
     * before anything is persisted or notified. For example, with version 5 and increments 4, 6,
     * 8: 4 is skipped, 6 is applied, and 8 is a gap.
     */
    private synchronized void applyIncrements(long reversion, List<GroupIncrement> list) {
        synchronized (this.saveLock) {
            List<JGroupInfo> groups = this.store.GroupList;
            for (GroupIncrement gi : list) {
                if (gi.revision.longValue() <= this.userData.version) {
                    continue;
                } else if (gi.revision.longValue() != this.userData.version + 1) {
                    // a revision is missing: request the list again from the local revision
                    Logger.error(this, "there is a hole in group list op");
                    requestGroupList(this.userData.version);
                    return;
                } else {
                    // The version advances before the increment is applied, so the saves inside
                    // applyIncrement write the new revision.
                    this.userData.version = gi.revision.longValue();
                    applyIncrement(groups, gi);
                }
            }
            // The list was edited in place, so observers get an explicit notification rather than
            // a set.
            GroupStore.persistGroupList(this.store.GroupList);
            this.store.notifyKvoEvent(GroupStore.Kvo_GroupList);
        }
        // If the reply claimed a revision beyond what the batch reached, removeGroup asks again
        // from the local revision.
        if (reversion > this.userData.version) {
            removeGroup(reversion);
        }
    }

    /**
     * Applies one increment to groups and to the user database. groupData is a per-group record
     * keyed by gid with clazz 10001: join types save it and leave types delete it. For guild
     * groups, the current user's guild field is set to the gid on join and to 0 on leave. Every
     * call ends by posting a one-item op with opSemantic 4, even when type is null and no branch
     * runs.
     */
    private void applyIncrement(List<JGroupInfo> groups, GroupIncrement gi) {
        Logger.info(this, "GroupListIncrement::" + gi.toString());
        Long revision = gi.revision;
        JGroupInfo info = JGroupInfo.info(gi.group);
        GroupState.setNotifier(info.gid, JGroupMessageNotice.info(info.gid));
        JUserData groupData = new JUserData();
        groupData.xid = info.gid;
        groupData.clazz = 10001;
        if (gi.type != null) {
            JUserInfo ui;
            switch (gi.type) {
                case GroupCreate:
                case GroupApplyPassed:
                case GroupJoined:
                    // Adds the group only when indexOf finds no match, so a repeated join does not
                    // add a second entry.
                    if (groups.indexOf(info) == -1) {
                        groups.add(info);
                    }
                    GroupState.setFollowed(info.gid, true);
                    GroupState.setApplyTick(info.gid, 0);
                    JUserData.save(DbUtils.getUserDb(), groupData);
                    JUserData.save(DbUtils.getUserDb(), this.userData);
                    if (gi.group.gtype == GroupType.Group_Guild) {
                        ui = JUserInfo.info(UserSession.currentUid());
                        ui.setValue("guild", Long.valueOf(info.gid));
                        JUserInfo.save(ui);
                    }
                    break;
                case GroupKick:
                case GroupQuit:
                case GroupDestroyed:
                    groups.remove(info);
                    GroupState.setFollowed(info.gid, false);
                    GroupState.setApplyTick(info.gid, 0);
                    JUserData.deleteUserData(DbUtils.getUserDb(), groupData.clazz, groupData.xid);
                    JUserData.save(DbUtils.getUserDb(), this.userData);
                    if (gi.group.gtype == GroupType.Group_Guild) {
                        ui = JUserInfo.info(UserSession.currentUid());
                        ui.setValue("guild", Long.valueOf(0));
                        JUserInfo.save(ui);
                    }
                    break;
                case GroupRolerUpdate:
                    // Replaces the entry in place; a group not already in the list is ignored,
                    // though the version is still saved.
                    int i = groups.indexOf(info);
                    if (i != -1) {
                        groups.set(i, info);
                    }
                    JUserData.save(DbUtils.getUserDb(), this.userData);
                    break;
                default:
                    JUserData.save(DbUtils.getUserDb(), groupData);
                    JUserData.save(DbUtils.getUserDb(), this.userData);
                    Logger.error(this, "do unknown group list op type:" + gi.type.toString());
                    break;
            }
        }
        List<JGroupInfo> list = new ArrayList(1);
        list.add(info);
        postGroupListOp(gi.type, list, Integer.valueOf(4));
    }

    @Override
    public void removeGroup(long reversion) {
        if (reversion <= this.userData.version) {
            if (reversion != 0) {
                return;
            }
        }
        refreshGroupList();
    }

    @Override
    public void fetchGroupDetail(long gid, NetRequests.ResponseCallback callback) {
        sendGroupSearch(GroupSearchReq.newBuilder()
                .searchBy(GroupSearchBy.GroupSearchByGuildTeam)
                .keyword(String.valueOf(gid))
                .index(Integer.valueOf(0))
                .fetchs(Integer.valueOf(10)), callback);
    }

    /**
     * Converts the reply, then hands the store update to a TaskScheduler task. A load task creates
     * and registers a paged list when the current guild has none; an update task appends to the
     * existing list. fullList is passed so the task can tell whether the page came back short.
     */
    private void addGuildTeamGroups(GroupSearchRes res) {
        List<GroupInfo> fullList = Wire.get(res.groups, GroupSearchRes.DEFAULT_GROUPS);
        List<JGroupInfo> fetchedList = new ArrayList();
        for (GroupInfo group : fullList) {
            fetchedList.add(JGroupInfo.info(group));
        }
        PagedKvoList<JGroupInfo> guildPageList = this.store.guildGroupListMap.get(GuildUtils.getCurrentGuildId());
        if (guildPageList == null) {
            TaskScheduler.instance().post(1, new GuildGroupListLoadTask(this, res, fetchedList, fullList));
        } else {
            TaskScheduler.instance().post(1, new GuildGroupListUpdateTask(this, guildPageList, res, fetchedList, fullList));
        }
    }
}
