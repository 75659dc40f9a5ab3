/*
 * Wraps the download module behind static calls: each one fetches the DownloadController
 * registered under AppServiceNames.download and forwards to it. The enqueue methods fill a
 * DownloadRequest and return the id the controller gives it. Callers keep that id to look up the
 * download's state or to remove it later.
 */
package unnamed;

import android.webkit.URLUtil;

/**
 * Static access to the download module registered under AppServiceNames.download.
 */
public class DownloadHelper {

    /**
     * The controller is looked up on every call and never kept, so it always reflects whatever
     * service is registered at that moment.
     */
    private static DownloadController controller() {
        return AppServiceNames.download.getService(DownloadController.class);
    }

    /**
     * Only the uri, file name and directory are set here; every other request field keeps its
     * default.
     */
    public static long enqueueDownload(String url, String fileName, String directory) {
        DownloadRequest request = new DownloadRequest();
        request.uri = url;
        request.fileName = fileName;
        request.directory = directory;
        return controller().enqueue(request);
    }

    /**
     * A file name left null is taken from the content disposition, the url and the mime type.
     */
    public static long startDownload(String url, String fileName, String directory, String contentDisposition,
            String mimeType, String userAgent) {
        DownloadRequest request = new DownloadRequest();
        request.uri = url;
        // Android's URLUtil.guessFileName derives the name from the Content-Disposition header,
        // the url's path and the mime type, in that order of preference.
        request.fileName = fileName != null ? fileName : URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.directory = directory;
        request.mimeType = mimeType;
        request.userAgent = userAgent;
        return controller().enqueue(request);
    }

    /**
     * Returns the controller's record for an id from one of the enqueue methods.
     */
    public static DownloadManagerHolder.DownloadInfo getDownloadInfo(long id) {
        return controller().getInfo(id);
    }

    public static DownloadManagerHolder.DownloadInfo queryDownload(long id) {
        return controller().getInfo(id);
    }

    /**
     * Both the id and force are handed on to the controller unchanged.
     */
    public static boolean removeDownload(long id, boolean force) {
        return controller().removeDownload(id, force);
    }
}
