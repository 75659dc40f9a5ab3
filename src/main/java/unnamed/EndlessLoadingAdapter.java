/*
 * Appends one loading row after the data rows of a BaseItemAdapter and uses it to request further
 * pages through onRefresh. Paging proceeds only while the list is a non-empty PagedKvoList that
 * reports more data. A page is requested either when the loading row attaches to the window or
 * from an EndlessLoadingChecker posted after updateRange appends rows at the end of the list.
 * setDatas cancels any pending check.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.EndlessLoadingView;

import java.util.List;

public abstract class EndlessLoadingAdapter<T> extends BaseItemAdapter implements Refreshable {

    /**
     * Package-visible so EndlessLoadingChecker can read the view and its parent. It holds the view
     * most recently created for the loading row and stays null until one is created.
     */
    EndlessLoadingView loadingView;
    private Runnable checkRunnable = new EndlessLoadingChecker(this);

    public EndlessLoadingAdapter(Class... classes) {
        super(classes);
    }

    @Override
    public void updateRange(List datas, int start, int count) {
        super.updateRange(datas, start, count);
        // Only an update whose range ends at the list's end schedules a check, e.g. start 20 and
        // count 10 on a 30-row list.
        if (start >= 0 && start + count == datas.size()) {
            scheduleLoadingCheck();
        }
    }

    @Override
    public void setDatas(List datas) {
        super.setDatas(datas);
        cancelLoadingCheck();
    }

    @Override
    public boolean isReady() {
        // Paging needs a non-empty PagedKvoList that reports more data.
        return super.getDatas() instanceof PagedKvoList && super.getDatas().size() > 0
                && ((PagedKvoList) super.getDatas()).hasMore();
    }

    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int position) {
        ItemViewHolder holder;
        // The position argument is really the view type, so R.id.endless_loading selects the
        // loading view instead of the builder.
        if (position == R.id.endless_loading) {
            loadingView = new EndlessLoadingView(parent.getContext());
            loadingView.setLayoutParams(
                    new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ItemViewHolder(loadingView);
        } else {
            holder = super.createItemViewHolder(parent, position);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The loading row, at index items.size(), is not bound through bindItemView.
        if (items != null && position < items.size()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no data the single row is the loading row; otherwise the row at index size, just
        // past the data, is the loading row.
        if (StringUtils2.isEmpty(items) || position == items.size()) {
            return R.id.endless_loading;
        }
        return getDataItemViewType(position);
    }

    public int getDataItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Always one more than the data count, so even an empty list yields one row.
        return getDataItemCount() + 1;
    }

    public int getDataItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onViewAttachedToWindow((ItemViewHolder) holder);
    }

    public void onViewAttachedToWindow(ItemViewHolder holder) {
        // When the loading row comes on screen, it requests the next page if paging is possible
        // and hides itself if not.
        if (holder.getItemViewType() == R.id.endless_loading) {
            if (loadingView != null) {
                if (isReady()) {
                    loadingView.show();
                    onRefresh();
                } else {
                    loadingView.hide();
                }
            }
        }
    }

    private void scheduleLoadingCheck() {
        // Any earlier pending check is removed first so repeated updates do not queue several
        // checks. Then checkRunnable is posted with a delay of 1000.
        cancelLoadingCheck();
        TaskScheduler.getInstance().postDelayed(1, checkRunnable, 1000L);
    }

    private void cancelLoadingCheck() {
        TaskScheduler.getInstance().removeCallbacks(1, checkRunnable, null);
    }
}
