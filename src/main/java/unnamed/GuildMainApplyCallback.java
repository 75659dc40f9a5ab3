package unnamed;

import com.duowan.xgame.R;

class GuildMainApplyCallback implements ProtocolHandler.Callback {
	final GuildMainApplyClickListener clickListener;

	GuildMainApplyCallback(GuildMainApplyClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * A response closes both the loading and apply dialogs. On timeout the apply dialog stays open
	 * with its text.
	 */
	@Override
	public void onRespond(ProtocolResponse protocolResponse) {
		clickListener.activity.getDialogManager().hideLoading();
		clickListener.activity.getDialogManager().dismissApplyDialog();
		ToastUtils.showStringResource(R.string.applying_send_suc);
	}

	@Override
	public void onTimeOut(ProtocolResponse protocolresponse) {
		clickListener.activity.getDialogManager().hideLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}
}
