/*
 * Handles the reply to joining a guild from the main guild screen: on success it hides the apply
 * button layout and shows a toast, and both a response and a timeout hide the loading dialog.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildMainActivity;

public class GuildMainJoinCallback implements ProtocolHandler.Callback {

	final GuildMainActivity activity;

	public GuildMainJoinCallback(GuildMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRespond(ProtocolResponse protocolResponse) {
		if (protocolResponse.proto.result.success) {
			activity.mApplyBtnLayout.setVisibility(View.GONE);
			ToastUtils.showStringResource(R.string.join_success);
		}
		activity.getDialogManager().hideLoading();
	}

	@Override
	public void onTimeOut(ProtocolResponse protocolresponse) {
		activity.getDialogManager().hideLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}
}
