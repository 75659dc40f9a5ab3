/*
 * Places header views before and footer views after the wrapped adapter's rows in one position
 * space: positions 0..h-1 are headers, the next n are wrapped rows, and the rest are footers.
 * Header and footer view types are two fixed bases plus the index, and onCreateViewHolder
 * subtracts the base again to find the view; all other types go to the wrapped adapter. The empty
 * view, when shown, replaces the whole list with a single row. Binding a header or footer only
 * tells the HeaderFooterListener its index.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wrapper class for a RecyclerView adapter that adds support for headers,
 * footers and an empty view. Headers and footers are {@link View}s that are
 * always displayed at the top or bottom of the list of items in a RecyclerView
 * and scroll with it. The adapter methods are forwarded to the wrapped adapter.
 * A {@link HeaderFooterListener} is told when a header or footer is bound.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter {

    /**
     * Created lazily by addHeader and set back to null by clearHeadersAndFooters; the count
     * getters treat null as zero.
     */
    private List<ViewInfo> headers;
    private List<ViewInfo> footers;
    private RecyclerView.Adapter wrappedAdapter;
    private View emptyView;
    private HeaderFooterListener listener;
    /**
     * When true, the empty view shows as soon as the wrapped adapter has no data, even with
     * headers or footers present. When false, headers and footers must be absent as well.
     */
    private boolean emptyOnlyWhenNoData;

    /**
     * Creates a HeaderFooterAdapter with the specified adapter.
     *
     * @param adapter The adapter to wrap.
     */
    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        wrappedAdapter = adapter;
    }

    /**
     * Empties and drops both lists without sending any change notification to the RecyclerView.
     */
    public void clearHeadersAndFooters() {
        if (headers != null) {
            headers.clear();
            headers = null;
        }
        if (footers != null) {
            footers.clear();
            footers = null;
        }
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    public void setHeaderFooterListener(HeaderFooterListener l) {
        listener = l;
    }

    public void addHeader(View header) {
        addHeader(header, null, true);
    }

    public void addHeader(View header, Object data, boolean selectable) {
        ViewInfo headerInfo = new ViewInfo();
        headerInfo.view = header;
        headerInfo.data = data;
        headerInfo.selectable = selectable;
        if (headers == null) {
            headers = new ArrayList<>(2);
        }
        // The new header goes after the existing headers, so its position is the previous header
        // count, e.g. 2 when two headers were already added.
        int position = headers.size();
        headers.add(headerInfo);
        notifyItemInserted(position);
    }

    public void addFooter(View footer) {
        addFooter(footer, null, true);
    }

    public void addFooter(View footer, Object data, boolean selectable) {
        ViewInfo footerInfo = new ViewInfo();
        footerInfo.view = footer;
        footerInfo.data = data;
        footerInfo.selectable = selectable;
        if (footers == null) {
            footers = new ArrayList<>(2);
        }
        // The count is read before adding, which is the position the new footer takes at the end
        // of the list.
        int position = getItemCount();
        footers.add(footerInfo);
        notifyItemInserted(position);
    }


    public void setEmptyView(View emptyView) {
        setEmptyView(emptyView, false);
    }

    public void setEmptyView(View emptyView, boolean customEmpty) {
        this.emptyView = emptyView;
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The empty view is sized to fill the RecyclerView in both directions, and customEmpty
        // decides when it is shown.
        this.emptyView.setLayoutParams(lp);
        emptyOnlyWhenNoData = customEmpty;
    }

    public int getHeaderCount() {
        return headers == null ? 0 : headers.size();
    }

    public int getFooterCount() {
        return footers == null ? 0 : footers.size();
    }

    /**
     * Converts an outer position to the wrapped adapter's position, and getAdapterPosition is its
     * inverse; e.g. with 2 headers, outer 5 maps to wrapped 3 and back.
     */
    private int getWrappedPosition(int position) {
        return position - getHeaderCount();
    }

    public int getAdapterPosition(int wrappedPosition) {
        return getHeaderCount() + wrappedPosition;
    }

    private boolean isWrappedPosition(int position) {
        return position >= getHeaderCount() && position < getHeaderCount() + wrappedAdapter.getItemCount();
    }

    private boolean isEmptyShown() {
        int itemCount = wrappedAdapter.getItemCount();
        if (wrappedAdapter instanceof EndlessLoadingAdapter) {
            itemCount = itemCount - 1;
        }
        // The permanent loading row of an EndlessLoadingAdapter is discounted first. Since
        // getItemCount then returns 1, headers and footers are hidden too while the empty view
        // shows.
        return emptyView != null && (emptyOnlyWhenNoData ? itemCount == 0 : itemCount + getHeaderCount() + getFooterCount() == 0);
    }

    private int getTotalItemCount() {
        int headerCount = getHeaderCount();
        int footerCount = getFooterCount();
        int itemCount = wrappedAdapter.getItemCount();
        return itemCount + headerCount + footerCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == R.id.empty_view) {
            return new ItemViewHolder(emptyView);
        } else if (getHeaderCount() > 0 && viewType - 2054171904 >= 0 && viewType - 2054171904 < getHeaderCount()) {
            return new ItemViewHolder(headers.get(viewType - 2054171904).view);
        } else if (getFooterCount() > 0 && viewType - 2054172160 >= 0 && viewType - 2054172160 < footers.size()) {
            return new ItemViewHolder(footers.get(viewType - 2054172160).view);
        } else {
            return wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isWrappedPosition(position)) {
            wrappedAdapter.onBindViewHolder(holder, getWrappedPosition(position));
        } else {
            if (position < getHeaderCount()) {
                if (listener != null) {
                    listener.onHeaderChanged(position);
                }
            } else {
                if (listener != null) {
                    // The footer index is the position minus the headers and wrapped rows, e.g. 2
                    // headers, 3 rows and position 6 give footer 1.
                    listener.onFooterChanged(position - getHeaderCount() - wrappedAdapter.getItemCount());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return isEmptyShown() ? 1 : getTotalItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in order: empty row, header, wrapped row, footer. E.g. with 2 headers, 3 rows
        // and 1 footer, position 1 is the header base + 1, position 3 takes the wrapped type of
        // row 1, and position 5 is the footer base + 0.
        return position == 0 && isEmptyShown() ? R.id.empty_view
                : position < getHeaderCount() ? 2054171904 + position
                : position < getHeaderCount() + wrappedAdapter.getItemCount() ? wrappedAdapter.getItemViewType(getWrappedPosition(position))
                : 2054172160 + (position - getHeaderCount() - wrappedAdapter.getItemCount());
    }

    @Override
    public long getItemId(int position) {
        if (!hasStableIds()) {
            return RecyclerView.NO_ID;
        }
        // Stable ids follow the same layout as the view types, so each header or footer id is its
        // base plus its index, and wrapped rows keep the wrapped adapter's ids.
        return position == 0 && isEmptyShown() ? R.id.empty_view
                : position < getHeaderCount() ? 2054171904 + position
                : position < getHeaderCount() + wrappedAdapter.getItemCount() ? wrappedAdapter.getItemId(getWrappedPosition(position))
                : 2054172160 + (position - getHeaderCount() - wrappedAdapter.getItemCount());
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Forwarded even for header, footer and empty rows, so a wrapped EndlessLoadingAdapter
        // still sees its loading row attach.
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    /**
     * Record for one header or footer; this adapter reads only view.
     */
    class ViewInfo {
        View view;
        Object data;
        boolean selectable;
    }

    /**
     * Told the index of a header or footer, counted within its own list, whenever that row is
     * bound.
     */
    public interface HeaderFooterListener {
        void onHeaderChanged(int index);
        void onFooterChanged(int index);
    }
}
