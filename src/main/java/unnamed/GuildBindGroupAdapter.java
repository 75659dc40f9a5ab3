/*
 * Binds guild group rows for the group-binding screen; each row gets its JGroupInfo and a delete
 * listener that reaches back to the owning activity.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.GuildGroupBindActivity;
import com.duowan.xgame.ui.guild.view.GuildBindGroupListItem;

public class GuildBindGroupAdapter extends EndlessLoadingAdapter<JGroupInfo> {

	final GuildGroupBindActivity activity;

	public GuildBindGroupAdapter(GuildGroupBindActivity activity, Class... watchingEvents) {
		super(watchingEvents);
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void bindItemView(View convertView, int position) {
		// The cast assumes every row view passed in is a GuildBindGroupListItem.
		GuildBindGroupListItem item = (GuildBindGroupListItem) convertView;
		item.update((JGroupInfo) getItem(position), new GuildBindGroupItemClickListener(this));
	}
}
