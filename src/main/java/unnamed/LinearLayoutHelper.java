/*
 * Supplies horizontal layout measurements for a RecyclerView layout manager: the container width
 * and paddings, plus child sizes and edges that include decorations and margins. Every method
 * reads the layout manager handed to the superclass constructor, so the values follow the current
 * size. offsetChildren shifts all children horizontally by the given amount.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class LinearLayoutHelper extends OrientationHelper {

    LinearLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * End of the content area, measured from the left: the width minus the right padding.
     */
    @Override
    public int c() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public int d() {
        return layoutManager.getWidth();
    }

    @Override
    public void offsetChildren(int offset) {
        layoutManager.offsetChildrenHorizontal(offset);
    }

    @Override
    public int b() {
        return layoutManager.getPaddingLeft();
    }

    /**
     * Adds the horizontal margins: a decorated width of 100 with margins 8 and 4 gives 112.
     */
    @Override
    public int c(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin
                + params.rightMargin;
    }

    /**
     * Vertical counterpart of c(view): the decorated measured height plus the top and bottom
     * margins.
     */
    @Override
    public int d(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin
                + params.bottomMargin;
    }

    /**
     * Right edge of the child, taking its decorations into account and moved out by its right
     * margin.
     */
    @Override
    public int b(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        return layoutManager.getDecoratedRight(view) + params.rightMargin;
    }

    /**
     * Left edge including decorations, moved left by the left margin: a decorated left of 30 with
     * a margin of 8 gives 22.
     */
    @Override
    public int a(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        return layoutManager.getDecoratedLeft(view) - params.leftMargin;
    }

    /**
     * Space between the two paddings: a width of 500 with paddings of 16 and 24 gives 460.
     */
    @Override
    public int getEnd() {
        return layoutManager.getWidth() - layoutManager.getPaddingLeft()
                - layoutManager.getPaddingRight();
    }

    @Override
    public int f() {
        return layoutManager.getPaddingRight();
    }

}
