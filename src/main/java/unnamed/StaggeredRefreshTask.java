package unnamed;

import android.support.v7.widget.StaggeredGridLayoutManager;

public class StaggeredRefreshTask implements Runnable {

	StaggeredGridLayoutManager layoutManager;

	@Override
	public void run() {
		// Drops the span assignments, so the next layout closes gaps between the columns, and lets
		// that layout animate.
		layoutManager.requestSimpleAnimationsInNextLayout();
		layoutManager.invalidateSpanAssignments();
	}

}
