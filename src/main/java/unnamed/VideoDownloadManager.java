/*
 * Starts video downloads by name and keeps a synchronized set of names in flight, so a repeat
 * request for the same name is only logged. Files are written to a temp path, and
 * VideoDownloadCompletion later renames them and removes the name from the set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VideoDownloadManager extends BaseModule implements VideoDownloader {
    Set<String> downloadingFiles;

    public VideoDownloadManager() {
        super();
        DownloadEventModel model = new DownloadEventModel();
        // Registers this manager with a new DownloadEventModel under ModuleKeys.videoPlayService.
        ModuleKeys.videoPlayService.register(this, model);
        this.downloadingFiles = Collections.synchronizedSet(new HashSet<String>());
    }

    @Override
    public void download(String videoName, MediaCallbacks.ProgressCallback progressCallback) {
        StorageUtils.ensureDir(VideoStorageConfig.videoDir);
        if(this.downloadingFiles.contains(videoName)) {
            Logger.info(this, "repeat download video file");
        }
        else {
            this.downloadingFiles.add(videoName);
            // Example: the name clip.mp4 downloads to videoDir + clip.mp4.temp from the URL built
            // for bs2/clip.mp4.
            String tempPath = VideoStorageConfig.videoDir + videoName + ".temp";
            String finalPath = VideoStorageConfig.videoDir + videoName;
            MediaApi.downloadWithProgress(UrlBuilder.buildUrl("bs2/" + videoName), tempPath, new VideoDownloadCallback(this, videoName, tempPath, finalPath), progressCallback);
        }
    }
}
