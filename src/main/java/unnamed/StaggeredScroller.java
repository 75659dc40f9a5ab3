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
        int val = StaggeredGridLayoutManager.a(layoutManager, targetPosition);
        if (val == 0) {
            return null;
        }

        return StaggeredGridLayoutManager.b(layoutManager) == StaggeredGridLayoutManager.HORIZONTAL ?
                new PointF(val, 0) : new PointF(0, val);
    }
}
