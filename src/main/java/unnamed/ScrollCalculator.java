/*
 * Computes scrollbar offset, extent and range for a RecyclerView layout from its first and last
 * laid-out child views. Without smooth scrollbars the values are item counts; with them they are
 * pixel estimates from the average size of the laid-out items, scaled to the whole adapter. All
 * three return 0 when there are no children, no items or a missing child.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScrollCalculator {

    public static int computeOffset(RecyclerView.State state, OrientationHelper orientationHelper,
                                    View firstChild, View lastChild,
                                    RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled,
                                    boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstChild == null
                || lastChild == null) {
            return 0;
        }

        final int firstChildPosition = Math.min(layoutManager.getPosition(firstChild), layoutManager.getPosition(lastChild));
        final int lastChildPosition = Math.max(layoutManager.getPosition(firstChild), layoutManager.getPosition(lastChild));
        // Counts the items before the visible ones, from the end when the layout is reversed. E.g.
        // children at positions 10 to 15 of 50 give 10, or 50 - 15 - 1 = 34 when reversed.
        final int itemsBefore = reverseLayout
                ? Math.max(0, state.getItemCount() - lastChildPosition - 1) : Math.max(0, firstChildPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }

        final int laidOutArea = Math.abs(orientationHelper.b(lastChild) - orientationHelper.a(firstChild));
        final int laidOutRange = Math.abs(layoutManager.getPosition(firstChild)
                - layoutManager.getPosition(lastChild)) + 1;
        // E.g. an area of 600 over 6 items averages 100 per item, so 10 items before give 1000
        // plus b() minus a(firstChild).
        final float avgSizePerRow = (float) laidOutArea / laidOutRange;

        return Math.round(itemsBefore * avgSizePerRow + (orientationHelper.b() - orientationHelper.a(firstChild)));
    }

    public static int computeExtent(RecyclerView.State state, OrientationHelper orientationHelper, View firstChild, View lastChild,
                                    RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstChild == null
                || lastChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The number of laid-out items, e.g. 6 for positions 10 to 15.
            return Math.abs(layoutManager.getPosition(firstChild)
                    - layoutManager.getPosition(lastChild)) + 1;
        } else {
            final int extend = orientationHelper.b(lastChild) - orientationHelper.a(firstChild);
            // The laid-out span, capped at getEnd().
            return Math.min(orientationHelper.getEnd(), extend);
        }
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientationHelper, View firstChild, View lastChild,
                                         RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstChild == null
                || lastChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        final int laidOutArea = orientationHelper.b(lastChild) - orientationHelper.a(firstChild);
        final int laidOutRange = Math.abs(layoutManager.getPosition(firstChild)
                - layoutManager.getPosition(lastChild)) + 1;
        // The average item size times the adapter's item count, e.g. 600 / 6 * 50 = 5000.
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }
}
