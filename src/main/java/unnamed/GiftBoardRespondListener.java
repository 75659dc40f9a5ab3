/*
 * Forwards network responses and timeouts to an optional callback, skipping them when it is null.
 * It dismisses the gift board dialog when send is clicked.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.GiftBoardDialog;

public class GiftBoardRespondListener implements
		GiftBoardDialog.SendClickListener {
	final GiftBoardDialog dialog;
	final NetRequests.ResponseCallback listener;

	public GiftBoardRespondListener(GiftBoardDialog dialog,
			NetRequests.ResponseCallback listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onRespond(ProtocolResponse pResp) {
		if (listener != null) {
			listener.onRespond(pResp);
		}
	}

	@Override
	public void onTimeOut(ProtocolResponse pResp) {
		if (listener != null) {
			listener.onTimeOut(pResp);
		}
	}

	@Override
	public void onSendClick() {
		dialog.dismiss();
	}

}
