/*
 * Static entry points that look up the LiveRoomService registered under AppServiceNames.live on
 * every call and forward to it, keeping no state of their own. Integer role codes from callers are
 * turned into GroupMemberRoler values with valueOf. The welcome/continuous and open/closed
 * variants fix the mode or seat state, so callers pass only the room id. Only the two user-role
 * methods accept a NetTask.Callback for a result.
 */
package unnamed;

import protocol.GroupMemberRoler;
import protocol.GroupModeType;
import protocol.GroupRolerStateType;

public class LiveRoomFacade {

	public static void enterRoom(long gid) {
		AppServiceNames.live.get(LiveRoomService.class).enterRoom(gid);
	}

	public static void exitRoom(long gid, boolean ifQuitGuild) {
		AppServiceNames.live.get(LiveRoomService.class).exitRoom(gid, ifQuitGuild);
	}

	public static void setModeWelcome(long gid) {
		// Goes through changeMode, which in LiveRoomPresenter sends nothing unless the room's
		// version is 70 or more.
		AppServiceNames.live.get(LiveRoomService.class).changeMode(gid, GroupModeType.GroupModeWelcome);
	}

	public static void setModeContinuous(long gid) {
		AppServiceNames.live.get(LiveRoomService.class).changeMode(gid, GroupModeType.GroupModeContinous);
	}

	public static void toggleSeatVideo(long gid) {
		AppServiceNames.live.get(LiveRoomService.class).toggleSeatVideo(gid);
	}

	public static void toggleSeatAudio(long gid) {
		AppServiceNames.live.get(LiveRoomService.class).toggleSeatAudio(gid);
	}

	public static void applyAsHost(long gid) {
		AppServiceNames.live.get(LiveRoomService.class).applyAsHost(gid);
	}

	public static void applyAsReceptionist(long gid) {
		AppServiceNames.live.get(LiveRoomService.class).applyAsReceptionist(gid);
	}

	public static void applyGroupRole(long gid, int role) {
		// role is a raw integer code; valueOf maps it to the protocol enum before the request is
		// made.
		AppServiceNames.live.get(LiveRoomService.class).applyGroupRole(gid, GroupMemberRoler.valueOf(role));
	}

	public static void applyAsMember(long gid) {
		// Uses the generic applyGroupRole path with the fixed Member role rather than a dedicated
		// service method.
		AppServiceNames.live.get(LiveRoomService.class).applyGroupRole(gid, GroupMemberRoler.GroupMemberRoler_Member);
	}

	public static void openRoleState(long gid, int roler) {
		// roler is an integer code; LiveRoomPresenter sends the resulting seat-state request only
		// when the room's version is 60 or more.
		AppServiceNames.live.get(LiveRoomService.class).changeRoleState(gid, GroupMemberRoler.valueOf(roler),
				GroupRolerStateType.GroupRolerStateOpen);
	}

	public static void closeRoleState(long gid, int roler) {
		AppServiceNames.live.get(LiveRoomService.class).changeRoleState(gid, GroupMemberRoler.valueOf(roler),
				GroupRolerStateType.GroupRolerStateClosed);
	}

	public static void modifyUserAsMember(long gid, long uid, NetTask.Callback callback) {
		// The callback is passed through; LiveRoomPresenter wraps it before handing it to
		// GuildUtils.
		AppServiceNames.live.get(LiveRoomService.class).modifyUserRole(gid, uid, GroupMemberRoler.GroupMemberRoler_Member,
				callback);
	}

	public static void modifyUserRoleByCode(long gid, long uid, int role, NetTask.Callback callback) {
		AppServiceNames.live.get(LiveRoomService.class).modifyUserRole(gid, uid, GroupMemberRoler.valueOf(role),
				callback);
	}

	public static void sendMessage(long gid, String msg) {
		AppServiceNames.live.get(LiveRoomService.class).sendMessage(gid, msg);
	}
}
