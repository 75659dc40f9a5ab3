package unnamed;

import android.app.Activity;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.liveroom.LiveRoomKickDialog;
import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioOnlineMemberItem;
import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * Runs the action picked in an online member's dialog: view the user, seat them as a guest on the
 * last empty seat, take the guest seat back, or kick them out of the room.
 */
public class OnlineMemberActionCallback implements CommonActionDialog.OnActionClickListener {
	final LiveRoomAudioOnlineMemberItem item;

	public OnlineMemberActionCallback(LiveRoomAudioOnlineMemberItem item) {
		this.item = item;
	}

	@Override
	public void onClicked(CommonActionDialog.ActionItem action, Object extra) {
		if (!(extra instanceof JGroupMember)) {
			return;
		}
		JGroupMember member = (JGroupMember) extra;
		if (action.id == SeatActions.checkUserInfo.id) {
			UserInfoActivity.goUserInfo((Activity) item.getContext(), member.uid);
		} else if (action.id == SeatActions.setUserToGuest.id) {
			int role = LiveRoomAudioOnlineMemberItem.emptyRoleOf(item);
			if (role == 0) {
				ToastUtils.showStringResource(R.string.guest_seats_full);
			} else {
				LiveRoomFacade.modifyUserRoleByCode(member.gid, member.uid, role, null);
			}
		} else if (action.id == SeatActions.cancelUserGuest.id) {
			LiveRoomFacade.modifyUserAsMember(member.gid, member.uid, null);
		} else if (action.id == SeatActions.kickoffLiveroom.id) {
			LiveRoomAudioOnlineMemberItem.dialogOf(item).dismiss();
			new LiveRoomKickDialog(item.getContext(), member.gid, member.uid).show();
		}
	}
}
