/*
 * Declares only the Callback interface. Through it, a RecyclerView's child views are counted,
 * added, removed, attached and detached by index, and each child view is mapped to its ViewHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Child operations of a RecyclerView, as a list view sees them.
 */
public class ChildHelper {

    public interface Callback {
        int getChildCount();

        void addView(View child, int index);

        int indexOfChild(View view);

        void removeViewAt(int index);

        View getChildAt(int offset);

        void removeAllViews();

        RecyclerView.ViewHolder getViewHolder(View view);

        void attachView(View view, int index, ViewGroup.LayoutParams layoutParams);

        void detachView(int offset);
    }
}
