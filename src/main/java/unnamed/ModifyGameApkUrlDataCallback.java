/*
 * Callback for loading a guild's games: on reply it reads the games stored for the activity's gid
 * into the activity and hands them to the list adapter, and on either outcome ends
 * pull-to-refresh.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.ui.guild.ModifyGameApkUrlActivity;

public class ModifyGameApkUrlDataCallback implements Request.ResponseCallback {
	final ModifyGameApkUrlActivity activity;

	public ModifyGameApkUrlDataCallback(ModifyGameApkUrlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRespond(Response response) {
		// The response object is not read; the list comes from JGameGuildInfo.guildGames for the
		// activity's gid.
		activity.mGuildGamesList = JGameGuildInfo.guildGames(ModifyGameApkUrlActivity.getGid(activity));
		ModifyGameApkUrlActivity.getAdapter(activity).setDatas(activity.mGuildGamesList);
		// The list view may be null, so the spinner is stopped only when it exists.
		if (ModifyGameApkUrlActivity.getListView(activity) != null) {
			ModifyGameApkUrlActivity.getListView(activity).onRefreshComplete();
		}
	}

	@Override
	public void onTimeOut(Response response) {
		if (ModifyGameApkUrlActivity.getListView(activity) != null) {
			ModifyGameApkUrlActivity.getListView(activity).onRefreshComplete();
		}
	}
}
