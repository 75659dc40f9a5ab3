/*
 * Smooth scroller for a staggered grid that turns the layout manager's scroll vector into a
 * single-axis direction.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class StaggeredScroller extends SnapSmoothScroller {
    final StaggeredGridLayoutManager layoutManager;

    public StaggeredScroller(StaggeredGridLayoutManager m, Context context) {
        super(context);
        layoutManager = m;
    }

    @Override
    public PointF findScrollVector(int targetPosition) {
        PointF direction = layoutManager.computeScrollVectorForPosition(targetPosition);
        // x and y are summed into one signed step on the layout's axis, e.g. (0, -1) gives -1; a
        // null vector or a zero sum returns null.
        int val = direction == null ? 0 : (int) (direction.x + direction.y);
        if (val == 0) {
            return null;
        }

        return layoutManager.getOrientation() == StaggeredGridLayoutManager.HORIZONTAL ?
                new PointF(val, 0) : new PointF(0, val);
    }
}
