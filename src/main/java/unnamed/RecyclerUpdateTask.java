package unnamed;

import android.support.v4.os.TraceCompat;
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
		// Does nothing unless the first static check passes. The trace section names mark which
		// branch ran.
		if(RecyclerView.a(recyclerView))
		{
			if (RecyclerView.b(recyclerView))
			{
				TraceCompat.beginSection("RV FullInvalidate");
				recyclerView.h();
				TraceCompat.endSection();
			}
			else
			{
				if (recyclerView.mAdapterHelper.d())
				{
					TraceCompat.beginSection("RV PartialInvalidate");
					recyclerView.b();
					recyclerView.mAdapterHelper.b();
					if (!RecyclerView.c(recyclerView))
					{
						recyclerView.l();
					}
					recyclerView.a(true);
					TraceCompat.endSection();
				}
			}
		}
	}
}
