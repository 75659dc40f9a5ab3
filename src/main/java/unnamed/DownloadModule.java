/*
 * Download service that enqueues and removes downloads through SystemDownloadBackend. It also
 * keeps a DownloadListObserver querying the provider, so getInfo can return current DownloadInfo
 * by id. The querying flag records whether observation is on: startQuery and a successful enqueue
 * turn it on, and stopQuery turns it off only when no download is active. The observer is created
 * on first use and reused after it is closed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DownloadModule extends BaseModule
        implements DownloadController
{
    private DownloadBackend backend;
    private DownloadManagerHolder.DownloadCursorBase downloadObserver;
    /**
     * Stays true after stopQuery while downloads are still active, because stopObserving returns
     * early in that case.
     */
    private boolean querying = false;

    public DownloadModule()
    {
        DownloadState state = new DownloadState();
        ModuleKeys.downloadService.register(this, state);
        this.backend = new SystemDownloadBackend();
        LogHelper.logDebug(this);
    }

    private synchronized void startObserving()
    {
        this.querying = true;
        if (this.downloadObserver == null)
            this.downloadObserver = new DownloadListObserver(this.context);
        this.downloadObserver.query();
    }

    private synchronized void stopObserving()
    {
        // Keeps the query open while hasActiveDownloads is true; a null observer means observation
        // never started, so there is nothing to close.
        if (this.downloadObserver == null || this.downloadObserver.hasActiveDownloads())
            return;
        this.downloadObserver.closeQuery();
        this.querying = false;
    }

    @Override
    public void stopQuery()
    {
        stopObserving();
    }

    @Override
    public void startQuery()
    {
        if (!this.querying)
        {
            // The shared manager must exist before the observer is built, because
            // DownloadCursorBase copies it in its constructor.
            if (DownloadManagerHolder.getManager() == null)
                DownloadManagerHolder.init(this.context);
            startObserving();
        }
    }

    @Override
    public long enqueue(DownloadRequest request)
    {
        long l = this.backend.enqueue(request);
        // Only positive ids count as success, since SystemDownloadBackend returns negative codes
        // on failure. When already querying, query() refreshes the list so the new download shows
        // up in downloadsById at once.
        if (l > 0L)
        {
            if (!this.querying)
                startObserving();
            else
                this.downloadObserver.query();
        }
        return l;
    }

    @Override
    public boolean removeDownload(long id, boolean force)
    {
        // Looked up before removal, while downloadsById still holds the entry; a later refresh
        // drops ids the provider no longer returns.
        DownloadManagerHolder.DownloadInfo info = getInfo(id);
        String path;
        if ((info != null) && (!TextUtils.isEmpty(info.hint)) && (info.hint.startsWith("file://")))
        {
            path = info.hint.substring(7);
            TaskScheduler.getInstance().schedule(2, new DeleteFileTask(this, path), 50L);
        }
        boolean removed = this.backend.removeDownload(id, force);
        // On success, a known info gets mStatus 490 through setValue, so KVO observers of that
        // object are notified.
        if (removed)
            if (info != null)
                info.setValue("mStatus", Integer.valueOf(490));
        return removed;
    }

    /**
     * Null until observation has started, because downloadObserver is created only in
     * startObserving.
     */
    @Override
    public DownloadManagerHolder.DownloadInfo getInfo(long id)
    {
        if (this.downloadObserver == null)
            return null;
        return this.downloadObserver.downloadsById.get(Long.valueOf(id));
    }

    class DownloadListObserver extends DownloadManagerHolder.DownloadCursorBase
    {
        public DownloadListObserver(Context context)
        {
            super(context);
        }

        @Override
        public void onDataSetChanged()
        {
        }
    }
}
