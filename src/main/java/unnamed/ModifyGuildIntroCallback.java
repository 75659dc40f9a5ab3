/*
 * Handles the reply to a guild intro save: the progress dialog is dismissed in both outcomes, and
 * on success the new intro is written to the group's info and the screen closes.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.ModifyGuildIntroActivity;

public class ModifyGuildIntroCallback implements Request.ResponseCallback {
	final ModifyGuildIntroActivity activity;
	final String intro;
	public ModifyGuildIntroCallback(ModifyGuildIntroActivity activity, String intro) {
		this.activity = activity;
		this.intro = intro;
	}

	@Override
	public void onTimeOut(Response response) {
		activity.getDialogManager().dismissDialog();
		// A timeout shows a network error toast and leaves the screen open.
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}
	
	@Override
	public void onRespond(Response response) {
		activity.getDialogManager().dismissDialog();
		// A failed result only dismisses the dialog; no message is shown and the stored intro is
		// unchanged.
		if (response.getMessage().result.success) {
			JGroupInfo.info(ModifyGuildIntroActivity.getGid(activity)).setValue("intro", intro);
			ToastUtils.showStringResource(R.string.modifying_guild_intro_success);
			activity.finish();
		}
	}
}
