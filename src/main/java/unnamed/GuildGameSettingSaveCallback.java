/*
 * Handles the reply to saving the group's game changes: a response shows a success toast, hides
 * the loading dialog and closes the screen, while a timeout hides the loading dialog but keeps the
 * screen open.
 */
package unnamed;

import com.duowan.xgame.R;

class GuildGameSettingSaveCallback implements ProtocolHandler.Callback {
	final GuildGameSettingSaveListener clickListener;

	GuildGameSettingSaveCallback(GuildGameSettingSaveListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onRespond(ProtocolResponse protocolResponse) {
		ToastUtils.showStringResource(R.string.save_data_success);
		clickListener.activity.getDialogManager().hideLoading();
		clickListener.activity.finish();
	}

	@Override
	public void onTimeOut(ProtocolResponse protocolTimeOut) {
		ToastUtils.showStringResource(R.string.time_out);
		clickListener.activity.getDialogManager().hideLoading();
	}
}
