package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

    /**
     * Forwards ChildHelper's child operations to the RecyclerView, adding RecyclerView.a/b calls
     * around adds and removals.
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
            // RecyclerView.a runs after the add, so the child is already in place.
            RecyclerView.a(recyclerView, child);
        }

        @Override
        public int indexOfChild(View view) {
            return recyclerView.indexOfChild(view);
        }

        @Override
        public void removeViewAt(int index) {
            final View child = recyclerView.getChildAt(index);
            if (child != null) {
                // b is called while the child is still at index. A null child skips it, but
                // removeViewAt still runs.
                RecyclerView.b(recyclerView, child);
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
                // Every child gets RecyclerView.b, in index order, before the bulk removal.
                RecyclerView.b(recyclerView, getChildAt(i));
            }
            recyclerView.removeAllViews();
        }

        @Override
        public RecyclerView.v getViewHolder(View view) {
            return RecyclerView.a(view);
        }

        @Override
        public void attachView(View view, int index, ViewGroup.LayoutParams layoutParams) {
            final RecyclerView.v vh = RecyclerView.a(view);
            if (vh != null) {
                // Attach requires r() or c() to be true on the holder, or it throws. Views without
                // a holder skip the check.
                if (!vh.r() && !vh.c()) {
                    throw new IllegalArgumentException("Called attach on a child which is not"
                            + " detached: " + vh);
                }
                vh.l();
            }
            RecyclerView.a(recyclerView, view, index, layoutParams);
        }

        @Override
        public void detachView(int index) {
            final View view = getChildAt(index);
            if (view != null) {
                final RecyclerView.v vh = RecyclerView.a(view);
                if (vh != null) {
                    // Detach throws when r() is true and c() is false. Otherwise 256 is passed to
                    // vh.b before detaching.
                    if (vh.r() && !vh.c()) {
                        throw new IllegalArgumentException("called detach on an already"
                                + " detached child " + vh);
                    }
                    vh.b(256);
                }
            }
            // This runs even when the view at index is null or has no holder.
            RecyclerView.a(recyclerView, index);
        }


    }
