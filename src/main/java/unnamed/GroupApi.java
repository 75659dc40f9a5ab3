package unnamed;

/**
 * GroupService under the name the room and guild screens use, with two of its requests under
 * their own names.
 */
public interface GroupApi extends GroupService {

    /**
     * The group info request of leaveGroup: the reply carries the group's GroupInfo.
     */
    default void loadGroup(long gid, NetRequests.ResponseCallback netcallback) {
        leaveGroup(gid, netcallback);
    }

    /**
     * The info request of joinGroup, which also asks for the group's data (GroupData).
     */
    default void queryGroupData(long gid, NetRequests.ResponseCallback netcallback) {
        joinGroup(gid, netcallback);
    }
}
