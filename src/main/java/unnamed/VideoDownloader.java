/*
 * One-method contract for starting a video download by name with progress reporting;
 * VideoDownloadManager implements it.
 */
package unnamed;

public interface VideoDownloader {

    public abstract void download(String videoName, MediaCallbacks.ProgressCallback progressCallback);
}
