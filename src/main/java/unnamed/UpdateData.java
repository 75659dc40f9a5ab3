package unnamed;

/**
 * The files of an update in progress.
 */
public class UpdateData {
    /**
     * A downloaded update file: a patch or a full package, and where the patched package goes.
     */
    public static class DownloadInfo {
        public final String path;
        public final boolean patch;
        public final String newPath;

        public DownloadInfo(String path, boolean patch, String newPath) {
            this.path = path;
            this.patch = patch;
            this.newPath = newPath;
        }
    }
}
