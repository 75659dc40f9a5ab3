package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

    /**
     * Forwards ChildHelper's child operations to the RecyclerView, telling the view and its
     * adapter of attached and detached children around adds and removals.
     */
    public class RecyclerChildHelper implements ChildHelper.Callback {
        final RecyclerView recyclerView;

        public RecyclerChildHelper(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public int getChildCount() {
            return recyclerView.getChildCount();
        }

        @Override
        public void addView(View child, int index) {
            recyclerView.addView(child, index);
            // Runs after the add, so the child is already in place.
            dispatchChildAttached(child);
        }

        @Override
        public int indexOfChild(View view) {
            return recyclerView.indexOfChild(view);
        }

        @Override
        public void removeViewAt(int index) {
            final View child = recyclerView.getChildAt(index);
            if (child != null) {
                // Told while the child is still at index. A null child skips it, but
                // removeViewAt still runs.
                dispatchChildDetached(child);
            }
            recyclerView.removeViewAt(index);
        }

        @Override
        public View getChildAt(int offset) {
            return recyclerView.getChildAt(offset);
        }

        @Override
        public void removeAllViews() {
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                // Every child is told, in index order, before the bulk removal.
                dispatchChildDetached(getChildAt(i));
            }
            recyclerView.removeAllViews();
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View view) {
            return recyclerView.getChildViewHolder(view);
        }

        @Override
        public void attachView(View view, int index, ViewGroup.LayoutParams layoutParams) {
            // Attach requires a detached view (one without a parent), or it throws.
            if (view.getParent() != null) {
                throw new IllegalArgumentException("Called attach on a child which is not"
                        + " detached: " + getViewHolder(view));
            }
            recyclerView.getLayoutManager().attachView(view, index, (RecyclerView.LayoutParams) layoutParams);
        }

        @Override
        public void detachView(int index) {
            // A view found at index is held by the RecyclerView, so it is not yet detached. This
            // runs even when the view at index is null.
            recyclerView.getLayoutManager().detachViewAt(index);
        }

        private void dispatchChildAttached(View child) {
            recyclerView.onChildAttachedToWindow(child);
            final RecyclerView.ViewHolder holder = getViewHolder(child);
            if (recyclerView.getAdapter() != null && holder != null) {
                recyclerView.getAdapter().onViewAttachedToWindow(holder);
            }
        }

        private void dispatchChildDetached(View child) {
            recyclerView.onChildDetachedFromWindow(child);
            final RecyclerView.ViewHolder holder = getViewHolder(child);
            if (recyclerView.getAdapter() != null && holder != null) {
                recyclerView.getAdapter().onViewDetachedFromWindow(holder);
            }
        }
    }
