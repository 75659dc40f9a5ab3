package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;
import com.duowan.xgame.ui.main.MainActivity;

public class GuildDestroyCallback implements NetworkService.ResponseCallback {

	final GuildManagerActivity activity;
	
	public GuildDestroyCallback(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRespond(Response response) {
		activity.getDialogManager().dismissProgress();
		if (response.getBody().result.success) {
			ToastUtils.showToast(activity.getString(R.string.destroy_group_success));
			// After a successful destroy the user leaves for MainActivity, since this screen
			// refers to a group that no longer exists.
			MainActivity.jumpMain(activity, 0);
		}
	}

	@Override
	public void onTimeOut(Response response) {
		activity.getDialogManager().dismissProgress();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}
}
