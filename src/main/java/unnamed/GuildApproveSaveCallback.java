package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

class GuildApproveSaveCallback implements NetworkService.ResponseCallback {

	final GuildApproveSaveListener listener;
	
	GuildApproveSaveCallback(GuildApproveSaveListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onTimeOut(Response response) {
		listener.activity.getDialogManager().dismissLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}

	@Override
	public void onRespond(Response response) {
		listener.activity.getDialogManager().dismissLoading();
		// The selection dialog closes on any response. Only success updates the cached row.
		listener.activity.dismissGuildApprovalSelectDialog();
		if (response.getBody().result.success) {
			JGroupInfo table = JGroupInfo.info(GuildManagerActivity.accessGid(listener.activity));
			// Stored as the enum's numeric value, not its name.
			table.setValue("approve", GuildManagerActivity.accessApprove(listener.activity).getValue());
			JGroupInfo.save(table);
			ToastUtils.showStringResource(R.string.modifying_guild_approve_success);
		}
	}
}
