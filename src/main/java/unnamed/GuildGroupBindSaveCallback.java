/*
 * Handles the reply to saving group binding changes: a response and a timeout each show a toast
 * and hide the loading dialog, and neither closes the binding screen.
 */
package unnamed;

import com.duowan.xgame.R;

class GuildGroupBindSaveCallback implements ProtocolHandler.Callback {
	final GuildGroupBindSaveClickListener clickListener;

	GuildGroupBindSaveCallback(GuildGroupBindSaveClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onRespond(ProtocolResponse protocolResponse) {
		ToastUtils.showStringResource(R.string.save_data_success);
		clickListener.activity.getDialogManager().hideLoading();
	}

	@Override
	public void onTimeOut(ProtocolResponse protocolTimeOut) {
		ToastUtils.showStringResource(R.string.time_out);
		clickListener.activity.getDialogManager().hideLoading();
	}
}
