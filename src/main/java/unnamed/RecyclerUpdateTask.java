package unnamed;

import android.support.v4.os.TraceCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

public class RecyclerUpdateTask implements Runnable
{
	final RecyclerView recyclerView;

	public RecyclerUpdateTask(RecyclerView rv)
	{
		this.recyclerView = rv;
	}

	@Override
	public void run()
	{
		// Does nothing unless the view is attached, has laid out with no layout pending, and holds
		// adapter updates not yet applied. A frozen layout only redraws. The trace section names
		// mark which branch ran.
		if(ViewCompat.isAttachedToWindow(recyclerView) && ViewCompat.isLaidOut(recyclerView)
				&& !recyclerView.isLayoutRequested() && recyclerView.hasPendingAdapterUpdates())
		{
			if (!recyclerView.isLayoutFrozen())
			{
				TraceCompat.beginSection("RV FullInvalidate");
				recyclerView.requestLayout();
				TraceCompat.endSection();
			}
			else
			{
				TraceCompat.beginSection("RV PartialInvalidate");
				recyclerView.invalidate();
				TraceCompat.endSection();
			}
		}
	}
}
