package unnamed;

import com.duowan.xgame.R;

class GuildMainApplyCallback implements ProtocolHandler.Callback {
	final GuildMainApplyClickListener clickListener;

	GuildMainApplyCallback(GuildMainApplyClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * A response closes the loading dialog; only a successful one also closes the apply dialog and
	 * says the application was sent. ApplyGroupCallback reports a failure after this returns. On a
	 * failure or a timeout the apply dialog stays open with its text.
	 */
	@Override
	public void onRespond(ProtocolResponse protocolResponse) {
		clickListener.activity.getDialogManager().hideLoading();
		if (protocolResponse.getPayload().result.success) {
			clickListener.activity.getDialogManager().dismissApplyDialog();
			ToastUtils.showStringResource(R.string.applying_send_suc);
		}
	}

	@Override
	public void onTimeOut(ProtocolResponse protocolresponse) {
		clickListener.activity.getDialogManager().hideLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}
}
