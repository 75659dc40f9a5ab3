/*
 * Handles clicks in a common action dialog: an action item's id is mapped back to its action,
 * which goes with the dialog's extra value to the listener; cancel skips that step.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

public class CommonActionClickListener implements View.OnClickListener {
	final CommonActionDialog dialog;

	public CommonActionClickListener(CommonActionDialog d) {
		dialog = d;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() != R.id.dialog_common_action_cancel) {
			if (CommonActionDialog.getListener(dialog) != null && CommonActionDialog.getActions(dialog) != null) {
				// action item view ids are the action index plus a fixed base id
				int index = view.getId() - 553584640;
				// Ids outside the action list are ignored, but the dialog is still dismissed
				// below.
				if (index >= 0 && index < CommonActionDialog.getActions(dialog).size()) {
					CommonActionDialog.getListener(dialog).onClicked(CommonActionDialog.getActions(dialog).get(index), CommonActionDialog.getExtra(dialog));
				}
			}
		}
		dialog.dismiss();
	}
}
