package unnamed;

import android.support.v7.widget.StaggeredGridLayoutManager;

public class StaggeredRefreshTask implements Runnable {

	StaggeredGridLayoutManager layoutManager;

	@Override
	public void run() {
		StaggeredGridLayoutManager.a(layoutManager);
	}

}
