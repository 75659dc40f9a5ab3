/*
 * Handles a choice in the receptionist action dialog. Action id 0 applies for receptionist in the
 * layout's live room; every other id does nothing, and the item argument is not read.
 */
package unnamed;

import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.liveroom.view.LiveAudioReceptionistLayout;

public class ReceptionistActionCallback implements CommonActionDialog.OnActionClickListener {
	final LiveAudioReceptionistLayout layout;

	public ReceptionistActionCallback(LiveAudioReceptionistLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClicked(CommonActionDialog.ActionItem l, Object item) {
		switch (l.id) {
		case 0:
			LiveRoomFacade.applyAsReceptionist(LiveAudioReceptionistLayout.liveRoomGidOf(layout));
			break;
		default:
			break;
		}
	}

}
