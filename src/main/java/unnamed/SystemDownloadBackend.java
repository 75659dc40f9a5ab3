/*
 * DownloadBackend built on the shared DownloadManagerHolder manager, which it creates on demand.
 * enqueue validates the request, creates the target directory when one is given, builds a
 * DownloadManager.Request and returns the new id or a negative code. The codes are -1 for a null
 * request, -2 for an empty uri, -4 when the directory cannot be created, and -3 when the manager
 * throws IllegalArgumentException. That exception gives -5 instead when its message mentions the
 * provider's download content URI. removeDownload reports whether the manager removed any row.
 */
package unnamed;

import android.net.Uri;

import com.mozillaonline.providers.DownloadManager;

import java.io.File;

public class SystemDownloadBackend
        implements DownloadBackend
{
    @Override
    public long enqueue(DownloadRequest downloadRequest)
    {
        if (DownloadManagerHolder.getManager() == null)
            ensureManager();
        long l;
        // The checks run in order, so a null request returns -1 before uri is read. An empty
        // directory skips the directory check, and an existing directory passes without mkdirs.
        if (downloadRequest == null)
            l = -1L;
        else if (StringHelper.isEmpty(downloadRequest.uri))
            l = -2L;
        else if ((!StringHelper.isEmpty(downloadRequest.directory)) && (!new File(downloadRequest.directory).exists()) && (!new File(downloadRequest.directory).mkdirs()))
            l = -4L;
        else
            try
            {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadRequest.uri));
                // A destination is set only when both fileName and directory are non-empty, joined
                // with "/".
                if ((!StringHelper.isEmpty(downloadRequest.fileName)) && (!StringHelper.isEmpty(downloadRequest.directory)))
                    request.setDestinationUri(Uri.fromFile(new File(downloadRequest.directory + "/" + downloadRequest.fileName)));
                if (!StringHelper.isEmpty(downloadRequest.mimeType))
                    request.setMimeType(downloadRequest.mimeType);
                if (!StringHelper.isEmpty(downloadRequest.userAgent))
                    request.addRequestHeader("User-Agent", downloadRequest.userAgent);
                l = DownloadManagerHolder.enqueue(request);
            }
            catch (IllegalArgumentException e)
            {
                l = -3L;
                // Narrows -3 to -5 using the exception's message text.
                if (e.getMessage().contains("content://downloads/my_downloads"))
                    l = -5L;
            }
        return l;
    }

    @Override
    public boolean removeDownload(long id, boolean force)
    {
        int removedCount = DownloadManagerHolder.remove(id);
        boolean removed = false;
        // Any count above zero counts as removed.
        if (removedCount > 0)
            removed = true;
        return removed;
    }

    /**
     * Checks again inside the synchronized method, so concurrent calls to this method run init at
     * most once.
     */
    private synchronized void ensureManager()
    {
        if (DownloadManagerHolder.getManager() == null)
            DownloadManagerHolder.init(BaseModule.context);
    }
}
