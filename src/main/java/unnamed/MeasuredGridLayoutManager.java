/*
 * Sizes a grid layout manager from its items. onMeasure measures every item through the recycler,
 * adds up one item per span group along the scroll axis, and takes the cross-axis size from the
 * first item. An EXACTLY spec overrides the computed size on that axis.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class MeasuredGridLayoutManager extends BaseGridLayoutManager {
    /**
     * Shared output buffer for measureChild, with width at [0] and height at [1]. If a measurement
     * fails, the previous item's values stay and are reused.
     */
    private int[] childSize = new int[2];

    public MeasuredGridLayoutManager(Context context, int spanConut) {
        super(context, spanConut);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        int count = getItemCount();
        int spanCount = getSpanCount();

        for (int i = 0; i < count; i++) {
            measureChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    childSize);
            // Orientation 0 is horizontal. Only items that start a span group add to the
            // scroll-axis size; e.g. 5 vertical items 100 tall with 2 spans add items 0, 2 and 4,
            // giving 300.
            if(getOrientation() == 0) {
                width += i % spanCount == 0 ? childSize[0] : 0;
                if(i == 0) {
                    height = childSize[1];
                }
            }else {
                height += i % spanCount == 0 ? childSize[1] : 0;
                if(i == 0) {
                    width = childSize[0];
                }
            }
        }

        // Only EXACTLY changes the width; the other modes keep the measured sum, and the cases
        // after it hold no statements, so falling through does nothing.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    /**
     * @param size 长度为2的数组，[0] = width,[1] = height
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] size) {

        if(position < getItemCount()) {
            try {
                // The view is measured with the padding subtracted from the given specs, its
                // margins are added to the result, and it goes back to the recycler afterwards.
                // Any exception is printed and leaves size unchanged.
                View child = recycler.getViewForPosition(position);
                if(child != null) {
                    final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)child.getLayoutParams();

                    child.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                            ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height));
                    size[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    size[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
