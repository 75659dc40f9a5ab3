/*
 * Builds a video file path by passing the video directory, the name and emptyText to
 * StringUtils3.concat.
 */
package unnamed;

public class VideoPathBuilder {
    public static String buildVideoFilePath(String videoName) {
        return StringUtils3.concat(new Object[]{VideoStorageConfig.videoDir, videoName, VideoStorageConfig.emptyText});
    }
}
