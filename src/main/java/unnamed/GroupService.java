/*
 * Declares group management operations, each reporting through a response callback except
 * getGroupInfo, which returns the local group record and takes an update flag. Three default
 * methods are thin aliases that forward straight to incrementMembers, dismissGroup and leaveGroup,
 * so an implementation supplies only the abstract methods.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import java.util.List;

import protocol.GroupIncrementType;
import protocol.GroupInfo;
import protocol.GroupMemberRoler;
import protocol.GroupType;

public interface GroupService {

    void createGroup(String name, String intro, String logo, GroupType groupType, String extra,
                     NetRequests.ResponseCallback netcallback);

    void updateGroup(GroupInfo groupInfo, NetRequests.ResponseCallback netcallback);

    void modifyGroup(GroupInfo groupInfo, NetRequests.ResponseCallback netcallback);

    void joinGroup(long gid, NetRequests.ResponseCallback netcallback);

    void leaveGroup(Long gid, NetRequests.ResponseCallback netcallback);

    void quitGroup(long gid, NetRequests.ResponseCallback netcallback);

    void setGroupPrivacy(Long gid, boolean isPublic, NetRequests.ResponseCallback netcallback);

    void dismissGroup(Long gid, NetRequests.ResponseCallback netcallback);

    void setMemberCard(Long gid, Long tuid, String content, GroupMemberRoler role, String remark, NetRequests.ResponseCallback netcallback);

    void kickMembers(long gid, List<Long> tuids, NetRequests.ResponseCallback netcallback);

    void setGroupName(long gid, String name, NetRequests.ResponseCallback netcallback);

    void incrementMembers(long gid, long num, long num2, GroupIncrementType incType, NetRequests.ResponseCallback netcallback);

    /**
     * GuildUtils.getGroupInfo reaches this through the group service registry.
     */
    JGroupInfo getGroupInfo(long gid, boolean update);

    /**
     * Answers the apply message at revision in uid's message box with optype: the approve request
     * of incrementMembers.
     */
    default void handleGroupApply(long uid, long gid, long revision, GroupIncrementType optype, NetRequests.ResponseCallback netcallback) {
        // Forwards all five arguments to incrementMembers in the order received.
        incrementMembers(uid, gid, revision, optype, netcallback);
    }

    /**
     * Same as dismissGroup; gid is boxed to Long on the way.
     */
    default void destroyGroup(long gid, NetRequests.ResponseCallback netcallback) {
        dismissGroup(gid, netcallback);
    }

    /**
     * The group info request of leaveGroup; its reply also updates the local record.
     */
    default void fetchGroupInfo(long gid, NetRequests.ResponseCallback netcallback) {
        // Forwards unchanged to leaveGroup, boxing gid to Long; no other request is sent.
        leaveGroup(gid, netcallback);
    }
}
