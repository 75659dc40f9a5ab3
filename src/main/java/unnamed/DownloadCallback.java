package unnamed;

/**
 * Told once a download has ended: whether it worked, and the file it went to.
 */
public interface DownloadCallback {
    void onResult(boolean isOk, String file);
}
