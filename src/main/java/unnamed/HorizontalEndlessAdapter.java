/*
 * Extends the horizontal list adapter with a trailing loading row that appears only while the
 * items are a PagedKvoList with more data. Binding that row calls onRefresh to fetch the next
 * page. The row sits at index items.size() and uses view type 8191, whose view comes from
 * createLoadingView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.ui.base.listview.horizontal.HorizontalListView;

/**
 * 默认的横向列表无限滚动Adapter
 */
public abstract class HorizontalEndlessAdapter<T> extends HorizontalListView.HorizontalListAdapter implements Refreshable {

	@Override
	public HorizontalListView.ItemViewHolder createHolder(ViewGroup parent, int viewType) {
		if (viewType == 8191) {
			return new HorizontalListView.ItemViewHolder(createLoadingView());
		} else {
			return super.createHolder(parent, viewType);
		}
	}

	public abstract View createLoadingView();

	@Override
	public int getItemViewType(int position) {
		// items must not be null here; the row just past the data is the loading row.
		if(position == items.size()) {
			return 8191;
		}
		return getDataItemViewType(position);
	}

	@Override
	public void onBindViewHolder(HorizontalListView.ItemViewHolder holder, int position) {
		if (position == items.size()) {
			// Each bind of the loading row, such as when scrolling brings it back into view,
			// requests another page.
			onRefresh();
		} else {
			super.onBindViewHolder(holder, position);
		}
	}

	@Override
	public boolean isReady() {
		return items instanceof PagedKvoList && ((PagedKvoList) items).hasMore();
	}

	@Override
	public int getItemCount() {
		// The loading row is added only while a PagedKvoList reports more data.
		if (isReady()) {
			return super.getItemCount() + 1;
		}
		return super.getItemCount();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast relies on holders coming from createHolder, which onCreateViewHolder uses.
		onBindViewHolder((HorizontalListView.ItemViewHolder) holder, position);
	}
}
