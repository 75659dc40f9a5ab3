/*
 * Endless-loading adapter for the video grid. Each bound view gets the fixed item size the
 * fragment computed and is filled from its JGroupInfo. A refresh asks GroupSearchService for
 * joined groups.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.video.view.MainVideoGridItem;

class MainVideoAdapter extends EndlessLoadingAdapter<JGroupInfo> {
	final MainVideoFragment fragment;
	final int itemWidth, itemHeight;

	MainVideoAdapter( MainVideoFragment fragment, Class[] datas, int itemWidth, int itemHeight) {
		super(datas);
		this.fragment = fragment;
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
	}
	
	@Override
	public void bindItemView(View view, int position) {
		// Fresh layout params on every bind keep both columns the same size, even for recycled
		// views.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(itemWidth,itemHeight);
		view.setLayoutParams(layoutParams);
		// The view must be a MainVideoGridItem, the only item class passed in by the fragment, or
		// the cast below fails.
		JGroupInfo info = (JGroupInfo) getItem( position);
		((MainVideoGridItem)view).update(info);
	}
	
	@Override
	public void onRefresh() {
		// Passes null as the response callback.
		AppServiceNames.groupList.get(GroupSearchService.class).fetchJoined(null);
	}
}
