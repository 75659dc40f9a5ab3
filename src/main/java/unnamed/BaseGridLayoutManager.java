/*
 * Every position gets one span except the paging loading row and the empty row, which fill the
 * whole row. The RecyclerView is kept only while it is attached to a window, so that the span
 * lookup can ask its adapter for view types. While it is detached, every position gets one span.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.duowan.xgame.R;

/**
 * Grid of the app's lists: the paging loading row and the empty row take a whole row, every other
 * item one span.
 */
public class BaseGridLayoutManager extends GridLayoutManager {

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; the span lookup reads it on
     * every call.
     */
    private RecyclerView recyclerView;

    public BaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setSpanSizeLookup(new FullRowSpanLookup());
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    class FullRowSpanLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // A missing adapter, or a position outside the item count, falls through to one span.
            // With a span count of 3, the loading row returns 3.
            RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == R.id.endless_loading || viewType == R.id.empty_view) {
                    return getSpanCount();
                }
            }
            return 1;
        }
    }
}
