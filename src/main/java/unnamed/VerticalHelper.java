/*
 * Gives the RecyclerView orientation helper its vertical measurements. The layout manager's height
 * and top and bottom padding give the bounds, decorated child edges plus margins give child
 * extents, and children are moved with vertical offsets.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical variant of the orientation helper: measures children along the top/bottom axis.
 */
final class VerticalHelper extends OrientationHelper {

    VerticalHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Worked example: with height 1000, top padding 20 and bottom padding 30, c() is 970, getEnd()
     * is 950 and f() is 30.
     */
    @Override
    public int c() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int d() {
        // Full height, including both paddings.
        return layoutManager.getHeight();
    }

    @Override
    public void offsetChildren(int amount) {
        layoutManager.offsetChildrenVertical(amount);
    }

    @Override
    public int b() {
        // Top padding.
        return layoutManager.getPaddingTop();
    }

    /**
     * Adds the top and bottom margins to the child's decorated height.
     */
    @Override
    public int c(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin
                + params.bottomMargin;
    }

    @Override
    public int d(View view) {
        // Cross-axis size: decorated width plus left and right margins, for example 200 + 4 + 6 =
        // 210.
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin
                + params.rightMargin;
    }

    /**
     * Bottom edge of the child, margin included.
     */
    @Override
    public int b(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                view.getLayoutParams();
        return layoutManager.getDecoratedBottom(view)
                + params.bottomMargin;
    }

    /**
     * Top edge of the child, margin included; for example, decorated top 100 with top margin 8
     * gives 92.
     */
    @Override
    public int a(View view) {
        final RecyclerView.LayoutParams
                params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedTop(view)
                - params.topMargin;
    }

    @Override
    public int getEnd() {
        return layoutManager.getHeight() - layoutManager.getPaddingTop()
                - layoutManager.getPaddingBottom();
    }

    @Override
    public int f() {
        return layoutManager.getPaddingBottom();
    }
}
