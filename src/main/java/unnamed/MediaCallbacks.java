package unnamed;

/**
 * The callbacks of the media transfers.
 */
public class MediaCallbacks {
    /**
     * Told once an upload has ended: whether it worked, then the address the file is served from
     * and the key it is stored under (empty on failure).
     */
    public interface SnapshotCallback {
        void onResult(boolean success, String addr, String key);
    }

    /**
     * Told while a transfer runs: the part done and the whole, in the same unit.
     */
    public interface ProgressCallback {
        void onProgress(int done, int total);
    }
}
