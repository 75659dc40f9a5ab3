/*
 * Carries out the choice made in a guest's action dialog on the live seat passed as the item.
 * Choices cover opening the user's profile, applying for or changing seat roles, changing
 * membership, and kicking the user. Items that are not live seats are ignored, and an unmatched
 * action id does nothing.
 */
package unnamed;

import android.app.Activity;

import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.liveroom.LiveRoomKickDialog;
import com.duowan.xgame.ui.liveroom.view.GuestItemView;
import com.duowan.xgame.ui.login.UserLoginDialog;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class GuestActionClickListener implements CommonActionDialog.OnActionClickListener {
	final GuestItemView view;

	public GuestActionClickListener(GuestItemView view) {
		this.view = view;
	}

	@Override
	public void onClicked(CommonActionDialog.ActionItem l,
			Object item) {
		if (item instanceof LiveRoomModel.LiveSeat == false)
			return;

		LiveRoomModel.LiveSeat seat = (LiveRoomModel.LiveSeat) item;
		switch (l.id) {
		case 16654337:
			// The view's context must be an Activity, or this cast throws ClassCastException.
			UserInfoActivity.goUserInfo((Activity) view.getContext(), seat.uid);
			return;
		case 16654338:
			// An anonymous user gets the login dialog instead of a role application.
			if (UserInfo2.isAnonymous()) {
				new UserLoginDialog((Activity) view.getContext()).show();
				return;
			}

			LiveRoomFacade.applyGroupRole(seat.roomId, seat.seatIndex);
			return;
		case 16654339:
			LiveRoomFacade.applyAsMember(seat.roomId);
			break;
		case 16654340:
			LiveRoomFacade.openRoleState(seat.roomId, seat.seatIndex);
			break;
		case 16654341:
			LiveRoomFacade.closeRoleState(seat.roomId, seat.seatIndex);
			break;
		case 16654343:
			LiveRoomFacade.modifyUserAsMember(seat.roomId, seat.uid, null);
			break;
		case 16654344:
			// The action dialog is closed first; then the kick dialog for this seat's room and
			// user is shown.
			GuestItemView.actionDialogOf(view).dismiss();
			new LiveRoomKickDialog(view.getContext(), seat.roomId, seat.uid).show();
			break;
		}
	}

}
