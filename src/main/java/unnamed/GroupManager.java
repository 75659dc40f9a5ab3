/*
 * Turns group operations into protocol requests sent through NetRequests, and handles some group
 * replies itself. Most sends wrap the caller's callback in a per-operation class that forwards the
 * reply and then caches data, reports errors or starts a follow-up fetch. quitGroup, leaveGroup
 * and joinGroup pass the callback through bare. The annotated handlers store check-in progress,
 * refetch a group after a modify reply and cache returned group info.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import java.util.List;

import protocol.GroupApplyReq;
import protocol.GroupApproveReq;
import protocol.GroupCheckinReq;
import protocol.GroupCheckinRes;
import protocol.GroupData;
import protocol.GroupIncrementType;
import protocol.GroupInfo;
import protocol.GroupInfoReq;
import protocol.GroupLobbyOrderModifyReq;
import protocol.GroupMemberRoler;
import protocol.GroupQuitReq;
import protocol.GroupTeamOpReq;
import protocol.GroupType;
import protocol.PType;
import protocol.Result;
import protocol.SPGroup;

public class GroupManager extends BaseModule
  implements GroupApi, GuildApi
{
  /**
   * Attached to the group service in the constructor; no other member here reads it.
   */
  private GroupDataStore groupDataStore = new GroupDataStore();

  public GroupManager()
  {
    ModuleKeys.groupService.attach(this, this.groupDataStore);
    AppHub.register(this);
    LogHelper.logDebug(this);
  }

  @FwEventAnnotation(event="E_UserChange_Before")
  public void onUserChangeBefore(EventBinder.AppStartEvent e)
  {
    // Runs on E_UserChange_Before and empties GroupState.cache before the user changes.
    GroupState.cache.clear();
  }

  /**
   * Sends a GroupApplyReq with memberCard as the remark. uid, roler and password are set only when
   * non-null. ApplyGroupCallback also records the apply tick for groupId.
   */
  @Override
  public void setMemberCard(Long groupId, Long memberId, String memberCard, GroupMemberRoler memberRoler, String password, NetRequests.ResponseCallback callback) {
    GroupApplyReq.Builder builder = GroupApplyReq.newBuilder().gid(groupId).remark(memberCard);
    if (memberId != null) {
      builder.uid(memberId);
    }
    if (memberRoler != null) {
      builder.roler(memberRoler);
    }
    if (password != null) {
      builder.password(password);
    }
    GroupApplyReq req = builder.build();
    NetRequests netRequests = NetRequests.create().setType(PType.PGroup).setRequestCmd(SPGroup.PGroupApplyReq).setResponseCmd(SPGroup.PGroupApplyRes).setBody(AppHub.builder().groupApplyReq(req).build()).setTimeout(15000L);
    netRequests.setCallback(new ApplyGroupCallback(this, callback, groupId));
    netRequests.send();
  }

  /**
   * Sends a GroupQuitReq that carries privacy as yyrepeate. QuitGroupCallback only logs timeouts
   * and forwards.
   */
  @Override
  public void setGroupPrivacy(Long groupId, boolean privacy, NetRequests.ResponseCallback callback) {
    GroupQuitReq req = GroupQuitReq.newBuilder().gid(groupId).yyrepeate(privacy).build();
    NetRequests netRequests = NetRequests.create().setType(PType.PGroup).setRequestCmd(SPGroup.PGroupQuitReq).setResponseCmd(SPGroup.PGroupQuitRes).setBody(AppHub.builder().groupQuitReq(req).build()).setTimeout(15000L);
    netRequests.setCallback(new QuitGroupCallback(this, callback));
    netRequests.send();
  }

  /**
   * Builds a GroupInfo with gid 0, the given type and the name, and adds intro, logoUrl and code
   * only when they are non-null. It then sends it through modifyGroup.
   */
  @Override
  public void createGroup(String name, String intro, String logoUrl, GroupType type, String code, NetRequests.ResponseCallback callback)
  {
    GroupInfo.Builder builder = GroupInfo.newBuilder().gid(0L).gtype(type).name(name);
    if (intro != null) {
      builder.intro(intro);
    }
    if (logoUrl != null) {
      builder.logoUrl(logoUrl);
    }
    if (code != null) {
      builder.code(code);
    }
    GroupInfo groupInfo = builder.build();

    modifyGroup(groupInfo, callback);
  }

  /**
   * Sends any GroupInfo as a PGroupCreateReq, whatever its gid. CreateGroupCallback2 caches guild
   * groups on success.
   */
  @Override
  public void modifyGroup(GroupInfo groupInfo, NetRequests.ResponseCallback callback)
  {
    NetRequests netRequests = NetRequests.newRequest(PType.PGroup, SPGroup.PGroupCreateReq, AppHub.builder().groupInfo(groupInfo).build()).setType(PType.PGroup).setResponseCmd(SPGroup.PGroupCreateRes).setTimeout(15000L);
    netRequests.setCallback(new CreateGroupCallback2(this, callback));
    netRequests.send();
  }

  /**
   * The timeout, the response command and DestroyGroupCallback are set only for a non-null
   * callback. With null, the request is sent without them.
   */
  @Override
  public void dismissGroup(Long groupId, NetRequests.ResponseCallback callback)
  {
    GroupInfo groupInfo = GroupInfo.newBuilder().gid(groupId).build();
    NetRequests netRequests = NetRequests.newRequest(PType.PGroup, SPGroup.PGroupDestroyReq, AppHub.builder().groupInfo(groupInfo).build());
    if (callback != null) {
      netRequests.setTimeout(15000L).setResponseCmd(SPGroup.PGroupDestroyRes).setCallback(new DestroyGroupCallback(this, callback));
    }
    netRequests.send();
  }

  /**
   * groupName goes into the GroupInfo's notice field before the GroupInfo is passed to
   * updateGroup.
   */
  @Override
  public void setGroupName(long groupId, String groupName, NetRequests.ResponseCallback callback)
  {
    GroupInfo groupInfo = GroupInfo.newBuilder().gid(Long.valueOf(groupId)).notice(groupName).build();
    updateGroup(groupInfo, callback);
  }

  /**
   * The response command is always set, but the timeout and ModifyGroupInfoCallback are set only
   * for a non-null callback.
   */
  @Override
  public void updateGroup(GroupInfo groupInfo, NetRequests.ResponseCallback callback)
  {
    NetRequests netRequests = NetRequests.newRequest(AppHub.buildRequest(PType.PGroup, SPGroup.PGroupInfoModifyReq, AppHub.builder().groupInfo(groupInfo).build())).setType(PType.PGroup).setResponseCmd(SPGroup.PGroupInfoModifyRes);
    if (callback != null) {
      netRequests.setTimeout(15000L);
      netRequests.setCallback(new ModifyGroupInfoCallback(this, callback));
    }
    netRequests.send();
  }

  /**
   * Returns the local JGroupInfo at once. With updateIfNeed it also fires a GroupInfoReq through
   * leaveGroup with no callback, and does not wait for the reply.
   */
  @Override
  public JGroupInfo getGroupInfo(long groupId, boolean updateIfNeed)
  {
    JGroupInfo groupInfo = JGroupInfo.info(groupId);

    if (updateIfNeed)
    {
      leaveGroup(Long.valueOf(groupId), (NetRequests.ResponseCallback) null);
    }

    return groupInfo;
  }

  /**
   * Sends a GroupCheckinReq and passes the caller's callback straight through, with no wrapper.
   */
  @Override
  public void quitGroup(long groupId, NetRequests.ResponseCallback callback)
  {
    GroupCheckinReq groupReq = GroupCheckinReq.newBuilder().gid(groupId).build();
    NetRequests.newRequest(PType.PGroup, SPGroup.PGroupCheckinReq, SPGroup.PGroupCheckinRes, AppHub.builder().groupCheckinReq(groupReq).build()).setTimeout(15000L).setCallback(callback).send();
  }

  /**
   * On success it writes the reply's progress and the server time onto the current user's row.
   * That row is keyed by GuildUtils.getCurrentGuildId, not by any gid in the reply.
   */
  @ResponseHandler(ptype=5, cmd=5, flags=0)
  public void onGroupCheckinRes(Response response)
  {
    Result result = response.getPayload().result;

    if (result.success)
    {
      GroupCheckinRes groupRes = response.payload.groupCheckinRes;
      JGroupMember myMember = JGroupMember.info(GuildUtils.getCurrentGuildId(), UserSession.getUid());
      myMember.setValue("checkInProgress", groupRes.progress);
      myMember.setValue("checkInTime", ServerClock.getServerTime());
    }
    else
    {
      ErrorReporter3.report(this, result);
    }
  }

  /**
   * Sends a GroupInfoReq with the bare callback; getGroupInfo and queryGuild both reach the server
   * through this method.
   */
  @Override
  public void leaveGroup(Long groupId, NetRequests.ResponseCallback callback)
  {
    GroupInfoReq groupReq = GroupInfoReq.newBuilder().gid(groupId).build();
    NetRequests netRequests = NetRequests.newRequest(PType.PGroup, SPGroup.PGroupInfoReq, AppHub.builder().groupInfoReq(groupReq).build()).setResponseCmd(SPGroup.PGroupInfoRes).setTimeout(15000L);
    netRequests.setCallback(callback);
    netRequests.send();
  }

  @Override
  public void queryGuild(long groupId, NetRequests.ResponseCallback callback)
  {
    leaveGroup(Long.valueOf(groupId), callback);
  }

  /**
   * Like leaveGroup, but the request also carries a template whose gdata holds the same gid.
   */
  @Override
  public void joinGroup(long groupId, NetRequests.ResponseCallback callback)
  {
    GroupInfo groupInfo = GroupInfo.newBuilder().gdata(GroupData.newBuilder().gid(groupId).build()).build();
    GroupInfoReq groupReq = GroupInfoReq.newBuilder().gid(groupId).template(groupInfo).build();
    NetRequests netRequests = NetRequests.newRequest(PType.PGroup, SPGroup.PGroupInfoReq, AppHub.builder().groupInfoReq(groupReq).build()).setResponseCmd(SPGroup.PGroupInfoRes).setTimeout(15000L);
    netRequests.setCallback(callback);
    netRequests.send();
  }

  /**
   * Refetches the group named by result.gid, so a successful result must carry a gid; otherwise
   * unboxing throws.
   */
  @ResponseHandler(ptype=5, cmd=11, flags=0)
  public void onGroupInfoModifyRes(Response response)
  {
    Result result = response.getPayload().result;

    if (result.success)
      getGroupInfo(result.gid.longValue(), true);
  }

  @ResponseHandler(ptype=5, cmd=81, flags=0)
  public void onFetchGroupProp(Response response)
  {
  }

  /**
   * The sequence is sent as the revision and uid as the adminUid; ApproveMemberCallback syncs user
   * messages from that revision.
   */
  @Override
  public void incrementMembers(long uid, long gid, long sequence, GroupIncrementType optype, NetRequests.ResponseCallback callback)
  {
    GroupApproveReq req = GroupApproveReq.newBuilder().revision(sequence).gid(gid).adminUid(uid).optype(optype).build();
    NetRequests.create().setType(PType.PGroup).setRequestCmd(SPGroup.PGroupApproveReq).setResponseCmd(SPGroup.PGroupApproveRes).setBody(AppHub.builder().groupApproveReq(req).build()).setCallback(new ApproveMemberCallback(this, callback, uid, sequence)).setTimeout(15000L).send();
  }

  /**
   * Caches every successful GroupInfo reply through JGroupInfo.info.
   */
  @ResponseHandler(ptype=5, cmd=9, flags=4)
  public void onGroupInfoRes(Response response)
  {
    if (response.payload.result.success)
    {
      GroupInfo groupInfo = response.payload.groupInfo;
      JGroupInfo.info(groupInfo);
    }
  }

  /**
   * The same callback fills both the adapter base and the forwarding slot of UpdateTeamCallback.
   */
  public void updateTeamGroups(List<Long> addGids, List<Long> delGids, NetRequests.ResponseCallback callback)
  {
    GroupTeamOpReq leaderReq = GroupTeamOpReq.newBuilder().addGids(addGids).delGids(delGids).build();
    NetRequests.newRequest(PType.PGroup, SPGroup.PGroupTeamOpReq, AppHub.builder().groupTeamOpReq(leaderReq).build()).setResponseCmd(SPGroup.PGroupTeamOpRes).setTimeout(15000L).setCallback(new UpdateTeamCallback(this, callback, callback)).send();
  }

  /**
   * As in updateTeamGroups, the callback fills both slots. ReorderLobbyCallback re-searches the
   * parent's lobby groups on success.
   */
  @Override
  public void kickMembers(long parentGid, List<Long> gids, NetRequests.ResponseCallback callback)
  {
    GroupLobbyOrderModifyReq kickReq = GroupLobbyOrderModifyReq.newBuilder().parendGid(parentGid).gids(gids).build();
    NetRequests.newRequest(PType.PGroup, SPGroup.PGroupLobbyOrderModifyReq, AppHub.builder().groupLobbyOrderModifyReq(kickReq).build()).setResponseCmd(SPGroup.PGroupLobbyOrderModifyRes).setTimeout(15000L).setCallback(new ReorderLobbyCallback(this, callback, callback, parentGid)).send();
  }
}
