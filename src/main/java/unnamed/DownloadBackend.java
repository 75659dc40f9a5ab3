package unnamed;

/**
 * Interface for a download implementation: enqueue a request and get an id, or remove a download
 * by id.
 */
public abstract interface DownloadBackend
{
    public abstract long enqueue(DownloadRequest request);

    public abstract boolean removeDownload(long id, boolean force);
}
