package unnamed;

/**
 * Download service interface: start or stop watching the download list, enqueue and remove
 * downloads, and look up a download's info by id.
 */
public abstract interface DownloadController
{
    public abstract void stopQuery();

    public abstract void startQuery();

    public abstract long enqueue(DownloadRequest request);

    public abstract boolean removeDownload(long id, boolean force);

    public abstract DownloadManagerHolder.DownloadInfo getInfo(long id);
}
