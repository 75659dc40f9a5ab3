/*
 * Shared action items for the seat menu, each pairing an integer id with a string resource. The
 * ids run consecutively from 16654337 to 16654344, one per action, so a picked item can be told
 * apart by id. A new item needs an id distinct from these.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

public class SeatActions
{
	public static final CommonActionDialog.ActionItem checkUserInfo = new CommonActionDialog.ActionItem(16654337, R.string.check_user_info);
	public static final CommonActionDialog.ActionItem requireMic = new CommonActionDialog.ActionItem(16654338, R.string.require_mic);
	public static final CommonActionDialog.ActionItem releaseMic = new CommonActionDialog.ActionItem(16654339, R.string.release_mic);
	public static final CommonActionDialog.ActionItem openSeat = new CommonActionDialog.ActionItem(16654340, R.string.open_seat);
	public static final CommonActionDialog.ActionItem closeSeat = new CommonActionDialog.ActionItem(16654341, R.string.close_seat);
	public static final CommonActionDialog.ActionItem setUserToGuest = new CommonActionDialog.ActionItem(16654342, R.string.set_user_to_guest);
	public static final CommonActionDialog.ActionItem cancelUserGuest = new CommonActionDialog.ActionItem(16654343, R.string.cancel_user_guest);
	public static final CommonActionDialog.ActionItem kickoffLiveroom = new CommonActionDialog.ActionItem(16654344, R.string.kickoff_liveroom);
}
