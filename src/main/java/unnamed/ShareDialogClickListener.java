package unnamed;

import android.view.View;

import com.duowan.xgame.ui.dialog.ShareDialog;

public class ShareDialogClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	public ShareDialogClickListener(ShareDialog d) {
		dialog = d;
	}

	@Override
	public void onClick(View view) {
		// share item view ids are the item index plus a fixed base id
		ShareDialog.dispatchItemClick(dialog, view.getId()
				- 3001);
		dialog.dismiss();
	}
}
