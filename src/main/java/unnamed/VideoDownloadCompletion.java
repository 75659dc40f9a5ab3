/*
 * Finishes one video download. It frees the name for new requests, renames the temp file to the
 * final path only on success, and fires E_VideoDownloadCompleted with the flag, the name and the
 * final path, even on failure.
 */
package unnamed;

class VideoDownloadCompletion
implements Runnable {
    final VideoDownloadCallback callback;
    final boolean success;

    VideoDownloadCompletion(VideoDownloadCallback callback, boolean success) {
        super();
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        this.callback.owner.downloadingFiles.remove(this.callback.videoName);
        if(this.success) {
            StorageUtils.renameFile(this.callback.tempPath, this.callback.finalPath);
        }

        this.callback.owner.notifyEvent("E_VideoDownloadCompleted", Boolean.valueOf(this.success), this.callback.videoName, this.callback.finalPath);
    }
}
