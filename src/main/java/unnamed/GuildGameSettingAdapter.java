/*
 * List adapter for a guild's games on the APK URL edit screen; each row receives its game record,
 * the activity's gid and the activity itself.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.ui.guild.ModifyGameApkUrlActivity;
import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;

public class GuildGameSettingAdapter extends BaseListAdapter<JGameGuildInfo> {
	final ModifyGameApkUrlActivity activity;

	public GuildGameSettingAdapter(ModifyGameApkUrlActivity activity, Class<?>... vtype) {
		super(vtype);
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh asks the game service for the group's games by the activity's gid; no
		// callback is passed, so this adapter is not told of the result directly.
		ModuleKeys.gameService.get(GameService.class).searchGroupGames(ModifyGameApkUrlActivity.getGid(activity), null);
	}

	@Override
	public void bindItemView(View view, int position) {
		((GuildGameSettingListItem) view).update((JGameGuildInfo) getItem(position), ModifyGameApkUrlActivity.getGid(activity), activity);
	}
}
