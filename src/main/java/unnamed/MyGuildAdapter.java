/*
 * List adapter for the my-guild screen in which each JGroupInfo row is drawn by a
 * SearchGuildInitItem.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.MyGuildActivity;
import com.duowan.xgame.ui.search.view.SearchGuildInitItem;

public class MyGuildAdapter extends BaseListAdapter<JGroupInfo> {
	final MyGuildActivity activity;

	public MyGuildAdapter(MyGuildActivity activity, Class<?>... vtype) {
		super(vtype);
		this.activity = activity;
	}

	@Override
	public void bindItemView(View view, int position) {
		((SearchGuildInitItem) view).update((JGroupInfo) getItem(position));
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh fetches hot groups through fetchHot and passes no callback.
		ModuleKeys.groupListService.get(GroupSearchService.class).fetchHot(null);
	}
}
