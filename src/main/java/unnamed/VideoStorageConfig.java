/*
 * Holds video storage constants; videoDir is read once from StorageUtils.getVideoDir when the
 * class loads.
 */
package unnamed;

public class VideoStorageConfig {
    public static final String emptyText = "";
    public static final String videoDir;

    static {
        videoDir = StorageUtils.getVideoDir();
    }

    public VideoStorageConfig() {
        super();
    }
}
