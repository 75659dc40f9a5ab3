/*
 * Runs the client side of one current live room: roomState holds which room is current, and a
 * room's state is set to 1 when the enter request goes out and 2 when entry succeeds, with
 * enterRoom treating 0 as no room. enterRoom and exitRoom act only on the main thread; they switch
 * rooms, send the group requests, and start or stop media through mAudioController for gtype 3 or
 * mVideoController for gtype 5. Framework events feed back into the model: group list changes can
 * kick the user out, speaking reports drive a keep-alive task, and group notices are parsed on a
 * scheduler task into mode, role and seat updates. Role, seat-state and mode requests go through
 * GuildUtils and GroupService, and the seat-state and mode requests are gated by the room's
 * version.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DKeepMeRunnable;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.uievent.HierarchyEventAnnotation;
import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import protocol.ErrCode;
import protocol.GroupApplyRes;
import protocol.GroupIncrementType;
import protocol.GroupInfo;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchReq;
import protocol.GroupMemberSortBy;
import protocol.GroupModeType;
import protocol.GroupMsg;
import protocol.GroupMsgType;
import protocol.GroupMsgVoiceReq;
import protocol.GroupRolerState;
import protocol.GroupRolerStateType;
import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroupMsg;

public class LiveRoomPresenter extends BaseModule implements LiveRoomService {
	/**
	 * Shared model, registered with ModuleKeys.liveService in the constructor; currentLiveRoom is
	 * replaced through setValue whenever a room is entered or left.
	 */
	LiveRoomModel roomState = new LiveRoomModel();
	private Runnable keepAliveRunnable = new GroupTaskRunnable(this);
	/**
	 * Created lazily on the first speaking report for the local user, then reused; cancelKeepAlive
	 * pauses it without clearing it.
	 */
	private DKeepMeRunnable.KeepTask keepAliveHandle;
	@HierarchyNodeAnnotation
	private LiveController mAudioController;
	@HierarchyNodeAnnotation
	private LiveSessionController mVideoController;
	private HierarchyEventDispatcher mediaHelper;

	public LiveRoomPresenter() {
		ModuleKeys.liveService.register(this, roomState);
		initControllers();
		// Binding comes after initControllers, so the annotated handlers are attached only once
		// roomState and both controllers are set.
		EventBinder.bind(this);
	}

	private void initControllers() {
		mAudioController = new LiveController();
		mVideoController = new LiveSessionController();
		mediaHelper = new HierarchyEventDispatcher(this);
		mediaHelper.registerAnnotations(this);
		mediaHelper.bind(this);
	}

	@FwEventAnnotation(event = "E_DataCenter_UserDBChanged_After", mode = 1)
	public void onUserDbChanged(AppEvents.EventMessage message) {
		LiveLog.logInfo("onUserChanged uid:" + UserInfo2.getUid());
		LiveRoomModel.LiveRoom currentLiveRoom = roomState.currentLiveRoom;
		// roomId above 0 marks a current room; with none, a user change needs no cache reset or
		// event.
		if (currentLiveRoom.roomId > 0) {
			LiveRoomModel.LiveRoom.roomCache.reset();
			postEvent("E_LiveRoomNewUserEnter", new Object[] { Long.valueOf(currentLiveRoom.roomId) });
		}
	}

	@FwEventAnnotation(event = "E_GroupList_Op", mode = 1)
	public void onGroupListOp(AppEvents.EventMessage message) {
		// Args are positional: the increment type, the affected groups, and an int flag whose bit
		// 0 suppresses handling.
		Object[] result = AppEvents.EventMessage.getArgs(message);
		GroupIncrementType type = (GroupIncrementType) result[0];
		List<JGroupInfo> affectedGuild = (List<JGroupInfo>) result[1];
		int flag = ((Integer) result[2]).intValue();
		// Acts only on single-group changes with bit 0 clear. Flag 2 passes (2 & 1 = 0), flag 3 is
		// skipped, and an empty or multi-group list is ignored.
		if ((flag & 1) == 0 && !CollectionUtils.isEmpty(affectedGuild)
				&& affectedGuild.size() <= 1) {
			LiveRoomModel.LiveRoom currentLiveRoom = roomState.currentLiveRoom;
			if (currentLiveRoom.state != 0
					&& currentLiveRoom.state != 0L) {
				long gid = affectedGuild.get(0).gid;
				// The change counts when it hits the current room or its parent group, so being
				// removed from the parent also removes the user from the room.
				if (gid == JGroupInfo.info(currentLiveRoom.roomId).parentGid || gid == currentLiveRoom.roomId) {
					switch (type) {
					case GroupDestroyed:
					case GroupKick:
						kickOutOfLiveRoom(currentLiveRoom.roomId);
						break;
					default:
						break;
					}
				}
			}
		}
	}

	private void kickOutOfLiveRoom(long gid) {
		// Only notifies the user and listeners; room state and media are not torn down here.
		ToastUtils.showStringResource(R.string.you_have_been_kick_out_liveroom);
		postEvent("E_LiveRoomKickout", new Object[] { Long.valueOf(gid) });
	}

	// Error 14 for a group of gtype 3 is consumed here
	@FwEventAnnotation(event = "E_HandleErrCode")
	public void handleErrCode(AppEvents.EventMessage eventMessage) {
		Integer integer = eventMessage.get(Integer.class);
		// Any missing link (no code 14, no body, no apply result or no group info) leaves the
		// event untouched.
		if (integer != null && integer.intValue() == 14) {
			ProtoBody body = eventMessage.getObject(ProtoBody.class);
			if (body != null && body.groupApplyRes != null) {
				GroupApplyRes groupApplyRes = body.groupApplyRes;
				if (groupApplyRes.groupInfo != null) {
					JGroupInfo jGroupInfo = JGroupInfo.info(groupApplyRes.groupInfo.gid.longValue());
					if (jGroupInfo.gtype == 3) {
						eventMessage.abort();
					}
				}
			}
		}
	}

	@HierarchyEventAnnotation(eventId = 1)
	public void onEventReportSpeakingState(AppEvents.EventMessage message) {
		// Only a uid equal to the local user's keeps the keep-alive task running; reports for
		// other speakers are ignored in keepAliveForSpeaker.
		long uid = message.get(Long.class).longValue();
		keepAliveForSpeaker(uid);
	}

	@HierarchyEventAnnotation(eventId = 2)
	public void onEventCancelReportSpeaking(AppEvents.EventMessage message) {
		cancelKeepAlive();
	}

	@FwEventAnnotation(event = "E_GroupRealTimeMsgReceived")
	public void onGroupRealTimeMsg(AppEvents.EventMessage message) {
		long gid = message.get(Long.class).longValue();
		// Notices for other rooms and messages of any other type are dropped. The rest go to
		// TaskScheduler with id 1 instead of being parsed on this thread.
		if (gid == roomState.currentLiveRoom.roomId) {
			GroupMsg groupMsg = message.getObject(GroupMsg.class);
			if (groupMsg != null && groupMsg.msgtype == GroupMsgType.GroupEventNotice
					&& groupMsg.contentType == MessageContentType.MessageContentTypeGroupNotice) {
				TaskScheduler.getInstance().post(1, new RealTimeMsgTask(this, gid, groupMsg));
			}
		}
	}

	private void setCurrentRoom(long gid) {
		// exitRoomInternal passes gid 0 to mean no room; the model then holds whatever
		// LiveRoom.get returns for that id.
		roomState.setValue("currentLiveRoom", LiveRoomModel.LiveRoom.get(gid));
	}

	void exitRoomInternal(long gid, boolean quitGuild) {
		// Media teardown runs before the quit request and the reset, and only for gtype 3 (audio
		// controller) or 5 (video controller); other types go straight to quitting.
		switch (JGroupInfo.info(gid).gtype) {
		case 3:
			mAudioController.onExit(gid);
			break;
		case 5:
			mVideoController.onExit(gid);
			break;
		}
		quitGroup(gid, quitGuild);
		LiveRoomModel.LiveRoom.get(gid).reset();
		// Clearing the current room last means enterRoom sees no room only after the old one has
		// been reset.
		setCurrentRoom(0L);
	}

	private void enterRoomInternal(long gid) {
		// The current room and state 1 are set before the request, so a repeated enterRoom for the
		// same gid while the request is pending does nothing.
		setCurrentRoom(gid);
		LiveRoomModel.LiveRoom.get(gid).setValue("state", Integer.valueOf(1));
		// Entry is requested by setting a member card with the Member role; LiveRoomApplyCallback
		// receives the result for this gid.
		AppServiceNames.group.get(GroupService.class).setMemberCard(Long.valueOf(gid), null, "",
				GroupMemberRoler.GroupMemberRoler_Member, "", new LiveRoomApplyCallback(this, gid));
	}

	/**
	 * Moves the room to state 2, starts media by group type, and records the granted role. A
	 * missing or non-positive guild role gives version 0. version gates seat changes (60
	 * and above) and mode changes (70 and above).
	 */
	void onEnterRoomSuccess(long gid, GroupApplyRes applyRes) {
		LiveRoomModel.LiveRoom room = LiveRoomModel.LiveRoom.get(gid);
		room.setValue("state", Integer.valueOf(2));
		JGroupInfo jInfo = JGroupInfo.info(gid);
		switch (jInfo.gtype) {
		case 3:
			// Audio rooms connect with the token from the apply result; video rooms need the sid
			// of both the parent group and the room.
			mAudioController.onEnter(gid, applyRes.token);
			break;
		case 5:
			mVideoController.onEnter(gid, JGroupInfo.info(jInfo.parentGid).sid, jInfo.sid);
			break;
		}
		// Without a member in the result, version keeps its previous value.
		if (applyRes.member != null) {
			JGroupMember.info(gid, applyRes.member);
			// Example: guildRoler 65 gives version 65, which allows seat-state changes (60 or
			// more) but not mode changes (70 or more).
			if (applyRes.member.guildRoler == null || applyRes.member.guildRoler.getValue() <= 0) {
				room.version = 0;
			} else {
				room.version = applyRes.member.guildRoler.getValue();
				long parentGid = jInfo.parentGid;
				if (parentGid > 0) {
					// The same role value is copied onto the local user's membership in the parent
					// group, when the room has one.
					JGroupMember.info(parentGid, UserInfo2.getUid()).setValue("roler",
							Integer.valueOf(room.version));
				}
			}
		}
		if (applyRes.groupInfo != null) {
			if (applyRes.groupInfo.rolerStates != null) {
				room.updateSeats(applyRes.groupInfo.rolerStates);
			}
			if (applyRes.groupInfo.babyInfo != null) {
				jInfo.setValue("baby", JUserInfo.info(applyRes.groupInfo.babyInfo));
			} else {
				// With no host in the result, the field is cleared directly and the change
				// notification is fired by hand.
				jInfo.baby = null;
				jInfo.notifyKvoEvent("baby");
			}
		}
		// Members and the message list are refreshed only after state, media, role and seats are
		// set.
		fetchRoomMembers(gid);
		refreshRoomInfo(gid);
	}

	void onEnterGroupFailed(long gid, ErrCode errCode, String errString) {
		LiveLog.logInfo("onEnterGroupFailed gid:" + gid + "; code:" + errCode);
		ToastUtils.showToast(errString);
		postEvent("E_LiveRoomEnterGroupFailed", new Object[] { Long.valueOf(gid) });
	}

	private void fetchRoomMembers(long gid) {
		// First search: up to 10 room members whose role lies between EilteMemberX5 and
		// EilteMemberXX, sorted by role, with results going to SearchMemberCallback.
		AppServiceNames.groupMember.get(GroupMemberService.class).searchGroupMembers(
				GroupMemberSearchReq.newBuilder().gid(Long.valueOf(gid)).fetchs(Integer.valueOf(10))
						.miniroler(GroupMemberRoler.GroupMemberRoler_EilteMemberX5)
						.maxiroler(GroupMemberRoler.GroupMemberRoler_EilteMemberXX)
						.sortby(GroupMemberSortBy.GroupMemberSortByRoler).build(),
				new SearchMemberCallback(this, gid));

		long parentGid = JGroupInfo.info(gid).parentGid;
		if (parentGid > 0) {
			// Second search, only when a parent group exists: up to 30 of its members at
			// EilteMember or above, sent with no callback.
			AppServiceNames.groupMember.get(GroupMemberService.class).searchGroupMembers(
					GroupMemberSearchReq.newBuilder().gid(Long.valueOf(parentGid)).fetchs(Integer.valueOf(30))
							.miniroler(GroupMemberRoler.GroupMemberRoler_EilteMember)
							.sortby(GroupMemberSortBy.GroupMemberSortByRoler).build(), null);
		}
	}

	private void refreshRoomInfo(long gid) {
		ChatMessageList messages = ChatMessageHelper.getGroupChatList(gid);
		// An unloaded chat list has its messages set to null before the store status for this room
		// is set to 20.
		if (!messages.isLoaded()) {
			messages.setMessages(null);
		}
		AppServiceNames.groupMessage.get(GroupMessageStore.class).updateStatus(Long.valueOf(gid), 20);
	}

	private void quitGroup(long gid, boolean quitGuild) {
		// quitGuild is passed on as the privacy flag; LiveRoomQuitCallback receives the result.
		AppServiceNames.group.get(GroupService.class).setGroupPrivacy(Long.valueOf(gid), quitGuild,
				new LiveRoomQuitCallback(this, gid));
	}

	private void removeSpeaker(long gid, long uid) {
		LiveRoomModel.LiveRoom room = LiveRoomModel.LiveRoom.get(gid);
		JGroupInfo info = JGroupInfo.info(gid);
		// If uid is the room's host (baby), only the host and the room's speaking flag are
		// cleared. Otherwise the first seat held by uid is emptied and the loop stops, so a uid in
		// two seats keeps the later one.
		if (info.baby == null || info.baby.uid != uid) {
			for (int i = 0; i < room.seats.size(); i++) {
				LiveRoomModel.LiveSeat seat = room.seats.valueAt(i);
				if (seat.uid == uid) {
					seat.setValue("uid", 0L);
					seat.setValue("speaking", false);
					break;
				}
			}
		} else {
			info.setValue("baby", null);
			room.setValue("speaking", false);
		}
	}

	void handleRealTimeMsg(long gid, GroupMsg groupMsg) {
		try {
			// Notice bodies are JSON; malformed ones land in the catch below and are only logged.
			MessageDef.LocalMessage message = MessageDef.LocalMessage.fromJson(groupMsg.message);
			if (message.event != null) {
				switch (message.event.eventType) {
				case 13:
					// Event 13 uses the gid the notice arrived on, while 14 and 15 take the gid
					// carried in the event. itemId is the new mode, role code or seat role, and
					// itemNum is the seat state.
					onModeChanged(gid, message.event.itemId);
					break;
				case 14:
					updateMemberRole(message.event.gid, message.event.uid, GroupMemberRoler.valueOf(message.event.itemId));
					break;
				case 15:
					updateSeatState(message.event.gid, GroupMemberRoler.valueOf(message.event.itemId),
							GroupRolerStateType.valueOf(message.event.itemNum));
					break;
				default:
					LiveLog.logInfo("handleGroupRealTimeMessage with invalid event type, msg:" + groupMsg.message);
					break;
				}
			} else {
				LiveLog.logInfo("handleGroupRealTimeMessage with null event, msg:" + groupMsg.message);
			}
		} catch (JsonSyntaxException e) {
			LiveLog.logInfo("handleGroupRealTimeMessage JsonSyntaxException message:" + groupMsg.message);
		}
	}

	void updateMemberRole(long gid, long uid, GroupMemberRoler newRole) {
		// The role is written first, then any seat or host slot the user held is cleared before a
		// new one is assigned.
		JGroupMember.info(gid, uid).setValue("roler", Integer.valueOf(newRole.getValue()));
		removeSpeaker(gid, uid);
		if (newRole == GroupMemberRoler.GroupMemberRoler_EilteMemberXX) {
			// EilteMemberXX makes the user the group's host (baby) even when gid is not the
			// current room.
			JGroupInfo.info(gid).setValue("baby", JUserInfo.info(uid));
		}
		if (roomState.currentLiveRoom.roomId == gid) {
			// roles 41..45 are the seat roles
			if (newRole.getValue() <= 45 && newRole.getValue() >= 41) {
				LiveRoomModel.LiveRoom room = LiveRoomModel.LiveRoom.get(gid);
				// The role value is the seat key: role 43 puts uid into seat 43.
				room.seats.get(newRole.getValue()).setValue("uid", uid);
			}
			// A role below 41 is outside the seat range, so the local user's microphone is
			// released; roles above 45 leave it alone.
			if (uid == UserInfo2.getUid() && newRole.getValue() < 41) {
				mAudioController.releaseMic(gid);
			}
		}
	}

	void onModeChanged(long gid, int newMode) {
		JGroupInfo.info(gid).setValue("mode", Integer.valueOf(newMode));
		// Switching to mode 2 releases the local user's microphone unless their role in this room
		// is 50; other modes leave it alone.
		if (newMode == 2 && JGroupMember.info(gid, UserInfo2.getUid()).roler != 50) {
			mAudioController.releaseMic(gid);
		}
	}

	void updateSeatState(long gid, GroupMemberRoler roler, GroupRolerStateType state) {
		LiveRoomModel.LiveRoom room = LiveRoomModel.LiveRoom.get(gid);
		// Seats are keyed by role value, as in updateMemberRole, and the seat's state takes the
		// numeric value of the state type.
		room.seats.get(roler.getValue()).setValue("state", Integer.valueOf(state.getValue()));
	}

	private void keepAliveForSpeaker(long uid) {
		if (uid == UserInfo2.getUid()) {
			if (keepAliveHandle == null) {
				// The task is built once with 300000 ms (five minutes) and KeepMode_RightNow, and
				// every later report reuses the same handle.
				keepAliveHandle = DKeepMeRunnable.getInstance().createTask(keepAliveRunnable, 300000L, 2,
						DKeepMeRunnable.KeepMode.KeepMode_RightNow);
			}
			DKeepMeRunnable.getInstance().keepAlive(keepAliveHandle);
		}
	}

	private void cancelKeepAlive() {
		if (keepAliveHandle != null) {
			// The handle is paused, not dropped, so the next speaking report reuses the same task.
			DKeepMeRunnable.getInstance().pauseTask(keepAliveHandle);
		}
	}

	final void requestVoice() {
		// Targets whichever room is current when called, with a duration of 1. It is sent with a
		// 15000 ms timeout and no response handler set here.
		GroupMsgVoiceReq request = GroupMsgVoiceReq.newBuilder().gid(roomState.currentLiveRoom.roomId).duration(1)
				.build();
		NetTask.newTask().type(PType.PGroupMsg).request(SPGroupMsg.PGroupMsgVoiceReq)
				.response(SPGroupMsg.PGroupMsgVoiceRes)
				.body(ProtocolHelper.newRequest().groupMsgVoiceReq(request).build()).timeout(15000L).send();
	}

	@Override
	public void enterRoom(long gid) {
		// Off the main thread the call is only logged and dropped, so room switching happens on
		// one thread.
		if (!ThreadUtils.isMainThread()) {
			LiveLog.logInfo("enter Called in background thread！ " + gid);
		} else {
			LiveRoomModel.LiveRoom currentLiveRoom = roomState.currentLiveRoom;
			// State 0 enters directly. State 1 or 2 with another gid first leaves that room
			// without quitting its guild, then enters, and the same gid is ignored. Example: in
			// room 7 at state 2, enterRoom(9) exits 7, then enters 9.
			switch (currentLiveRoom.state) {
			case 0:
				enterRoomInternal(gid);
				break;
			case 1:
				if (currentLiveRoom.roomId != gid) {
					exitRoomInternal(currentLiveRoom.roomId, false);
					enterRoomInternal(gid);
				}
				break;
			case 2:
				if (currentLiveRoom.roomId != gid) {
					exitRoomInternal(currentLiveRoom.roomId, false);
					enterRoomInternal(gid);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void exitRoom(long gid, boolean quitGuild) {
		if (!ThreadUtils.isMainThread()) {
			LiveLog.logInfo("exit Called in background thread！ " + gid);
		} else {
			// Teardown uses the passed gid and runs only while the current room is entering or
			// entered (state 1 or 2).
			switch (roomState.currentLiveRoom.state) {
			case 1:
				// fall through
			case 2:
				exitRoomInternal(gid, quitGuild);
				break;
			default:
				break;
			}
			// Runs on every main-thread call after the switch, even when no room was active.
			scheduleExit(gid);
		}
	}

	private void scheduleExit(long gid) {
		// Handed to TaskScheduler with id 2 through execute, whereas notices use post with id 1.
		TaskScheduler.getInstance().execute(2, new SendKeepAliveRunnable(this, gid));
	}

	@Override
	public void applyAsHost(long gid) {
		LiveLog.logInfo("applyReceptionist gid:" + gid);
		GuildUtils.setRoleForGroup(gid, GroupMemberRoler.GroupMemberRoler_EilteMemberXX,
				new ApplyReceptionistCallback(this, gid));
	}

	@Override
	public void applyAsReceptionist(long gid) {
		LiveLog.logInfo("applyReceptionist gid:" + gid);
		// Requests the plain Member role, and ReleaseReceptionistCallback receives the result.
		GuildUtils.setRoleForGroup(gid, GroupMemberRoler.GroupMemberRoler_Member,
				new ReleaseReceptionistCallback(this, gid));
	}

	@Override
	public void applyGroupRole(long gid, GroupMemberRoler role) {
		LiveLog.logInfo("applyGroupRole gid:" + gid + "; role:" + role);
		GuildUtils.setRoleForGroup(gid, role, new AppGroupRoleCallback(this, gid, role));
	}

	@Override
	public void modifyUserRole(long gid, long uid, GroupMemberRoler role, final NetTask.Callback callback) {
		LiveLog.logInfo("modifyUserRole gid:" + gid + "; uid:" + uid + "; role:" + role);
		// The caller's callback is wrapped together with the target gid, uid and role rather than
		// passed straight to GuildUtils.
		GuildUtils.setUserRole(gid, uid, role, new ModifyUserRoleCallback(this, gid, uid, role, callback));
	}

	@Override
	public void changeRoleState(long gid, GroupMemberRoler role, GroupRolerStateType state) {
		LiveRoomModel.LiveRoom room = LiveRoomModel.LiveRoom.get(gid);
		LiveLog.logInfo("changeGroupRoleState gid:" + gid + "; role:" + role + "; state:" + state + "; guildRole:"
				+ room.version);
		// Seat state changes need version 60 or more. The request is sent only when exactly 5
		// seat states are built; any other count sends nothing.
		if (room.version >= 60) {
			List<GroupRolerState> states = room.buildSeatStates(role, state);
			if (states.size() == 5) {
				// Only the gid and seat states are set on the update, and ChangeRoleStateCallback
				// receives the result.
				GroupInfo info = GroupInfo.newBuilder().gid(gid).rolerStates(states).build();
				AppServiceNames.group.get(GroupService.class).updateGroup(info,
						new ChangeRoleStateCallback(this, gid, role, state));
			}
		}
	}

	@Override
	public void changeMode(long gid, GroupModeType mode) {
		LiveRoomModel.LiveRoom room = LiveRoomModel.LiveRoom.get(gid);
		LiveLog.logInfo("changeGroupMode gid:" + gid + "; mode:" + mode + ";");
		// Mode changes need version 70 or more.
		if (room.version >= 70) {
			// Only gid and mode are set. This method does not write the mode locally;
			// onModeChanged does that when event 13 arrives.
			GroupInfo info = GroupInfo.newBuilder().gid(gid).mode(mode).build();
			AppServiceNames.group.get(GroupService.class).updateGroup(info, new ChangeGroupModeCallback(this, gid, mode));
		}
	}

	@Override
	public void sendMessage(long gid, String msg) {
		JMessage message = MessageFactory.createGroupText(Long.valueOf(gid), msg);
		// The message is built and saved to the group message store; nothing here sends it over
		// the network directly.
		AppServiceNames.groupMessage.get(GroupMessageStore.class).saveMessage(message);
	}

	@Override
	public void toggleSeatAudio(long gid) {
		// gtype 3 toggles mute on the audio controller and gtype 5 passes a session event to the
		// video controller; other types do nothing.
		switch (JGroupInfo.info(gid).gtype) {
		case 3:
			mAudioController.toggleMute(gid);
			break;
		case 5:
			mVideoController.onSessionEvent(gid);
			break;
		}
	}

	@Override
	public void toggleSeatVideo(long gid) {
		// Acts on the audio controller's microphone for every group type, with no gtype check.
		mAudioController.toggleMic(gid);
	}
}
