/*
 * Download result hook for one video. It keeps the name and both paths for VideoDownloadCompletion
 * and posts that completion through TaskScheduler with argument 1. The message string is ignored.
 */
package unnamed;

class VideoDownloadCallback
implements DownloadCallback {
    final VideoDownloadManager owner;
    final String videoName;
    final String tempPath;
    final String finalPath;

    VideoDownloadCallback(VideoDownloadManager owner, String videoName, String tempPath, String finalPath) {
        super();
        this.owner = owner;
        this.videoName = videoName;
        this.tempPath = tempPath;
        this.finalPath = finalPath;
    }

    @Override
    public void onResult(boolean success, String message) {
        TaskScheduler.getInstance().post(1, new VideoDownloadCompletion(this, success));
    }
}
