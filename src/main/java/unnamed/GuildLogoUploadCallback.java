package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Response handler for a guild logo change; the loading dialog is dismissed on both timeout and
 * response.
 */
class GuildLogoUploadCallback implements NetworkService.ResponseCallback {

	final GuildManagerUploadLogoCallback owner;
	final String logoUrl;

	GuildLogoUploadCallback(GuildManagerUploadLogoCallback owner, String logoUrl) {
		this.owner = owner;
		this.logoUrl = logoUrl;
	}

	@Override
	public void onTimeOut(Response response) {
		owner.activity.getDialogManager().dismissLoading();
		ToastUtils.showStringResource(R.string.time_out);
	}

	@Override
	public void onRespond(Response response) {
		owner.activity.getDialogManager().dismissLoading();
		if (response.body.result.success) {
			// Only after the server confirms is the new logo URL written to the cached group row.
			JGroupInfo table = JGroupInfo.info(GuildManagerActivity.accessGid(owner.activity));
			table.setValue("logourl", logoUrl);
			JGroupInfo.save(table);
			ToastUtils.showStringResource(R.string.modifying_guild_logo_success);
		}else {
			ErrorReporter3.report(this, response.body.result);
		}
	}
}
