/*
 * Wraps another adapter and presents a single row holding the empty view while an empty view is
 * set and the wrapped adapter has no data rows. Otherwise every call passes through with positions
 * unchanged. The empty row is recognised by the R.id.empty_view type in onCreateViewHolder.
 * isEmptyShown is re-evaluated on each count, type, id and bind call, so the state follows the
 * wrapped adapter's count without separate notifications.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.R;

/**
 * A wrapper class of a RecyclerView adapter that adds a View to be displayed
 * when the adapter is empty.
 */
public class EmptyAdapterWrapper extends RecyclerView.Adapter {

    private RecyclerView.Adapter wrappedAdapter;
    private View emptyView;

    public EmptyAdapterWrapper(RecyclerView.Adapter adapter) {
        wrappedAdapter = adapter;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // The empty view is sized to fill the RecyclerView in both directions.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int length = (ScreenMetrics.minSide - DensityUtil.dpToPx(BaseModule.appContext, 26.0F)) / 4;
        this.emptyView.setLayoutParams(lp);
    }

    private boolean isEmptyShown() {
        int itemCount = wrappedAdapter.getItemCount();
        // An EndlessLoadingAdapter always reports one extra loading row, so that row is
        // discounted; e.g. no data gives a count of 1, reduced to 0, and the empty row shows.
        if (wrappedAdapter instanceof EndlessLoadingAdapter) {
            itemCount = itemCount - 1;
        }
        return emptyView != null && itemCount == 0;
    }

    private int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    /**
     * True for any position inside the wrapped adapter's count, which keeps binding from reaching
     * past the wrapped data.
     */
    private boolean isEmptyPosition(int position) {
        return position >= 0 && position < wrappedAdapter.getItemCount();
    }

    private int getWrappedPosition(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == R.id.empty_view) {
            return new ItemViewHolder(emptyView);
        } else {
            return wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty row is never bound; its view is used as it was set.
        if (!isEmptyShown() && isEmptyPosition(position)) {
            wrappedAdapter.onBindViewHolder(holder, getWrappedPosition(position));
        }
    }

    @Override
    public int getItemCount() {
        return isEmptyShown() ? 1 : getWrappedItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && isEmptyShown() ? R.id.empty_view
                : wrappedAdapter.getItemViewType(getWrappedPosition(position));
    }

    @Override
    public long getItemId(int position) {
        if (!hasStableIds()) {
            return RecyclerView.NO_ID;
        }
        // The empty row reuses the R.id.empty_view resource id as its stable id.
        return position == 0 && isEmptyShown() ? R.id.empty_view
                : wrappedAdapter.getItemId(getWrappedPosition(position));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }
}
