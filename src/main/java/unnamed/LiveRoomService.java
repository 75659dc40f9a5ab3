/*
 * Operations on live rooms keyed by group id, implemented by LiveRoomPresenter and reached through
 * LiveRoomFacade's static calls. Roles, modes and seat states use the protocol enums;
 * modifyUserRole is the only method taking a caller callback, and every method returns void.
 */
package unnamed;

import protocol.GroupMemberRoler;
import protocol.GroupModeType;
import protocol.GroupRolerStateType;

public interface LiveRoomService {
	public void enterRoom(long gid);

	public void exitRoom(long gid, boolean ifQuitGuild);

	public void toggleSeatVideo(long gid);

	public void toggleSeatAudio(long gid);

	public void applyAsHost(long gid);

	public void applyAsReceptionist(long gid);

	public void applyGroupRole(long gid, GroupMemberRoler role);

	public void changeRoleState(long gid, GroupMemberRoler role, GroupRolerStateType state);

	public void changeMode(long gid, GroupModeType mode);

	public void modifyUserRole(long gid, long uid, GroupMemberRoler role, NetTask.Callback callback);

	public void sendMessage(long gid, String msg);
}
