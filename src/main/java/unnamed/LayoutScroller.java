/*
 * Smooth scroller that takes the scroll direction toward a target position from
 * LinearLayoutManager.computeScrollVectorForPosition, for SnapSmoothScroller to use.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;

public class LayoutScroller extends SnapSmoothScroller {
	final LinearLayoutManager layoutManager;

	public LayoutScroller(LinearLayoutManager manager,
			Context context) {
		super(context);
		layoutManager = manager;
	}

	@Override
	public PointF findScrollVector(int i) {
		return layoutManager.computeScrollVectorForPosition(i);
	}
}
