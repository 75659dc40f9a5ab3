/*
 * Handles the outcome of uploading a zipped log bundle. On success the source log files are
 * deleted and the URL built from addr and fileId goes to the owner. On failure the files are kept
 * and only a warning is logged.
 */
package unnamed;

import java.io.File;

class LogUploadCallback implements MediaCallbacks.SnapshotCallback {
    final AppAnalysisModule owner;
    final File[] logFiles;
    final String logFilePath;


            LogUploadCallback(AppAnalysisModule owner, File[] logFiles, String logFilePath) {
                this.owner = owner;
                this.logFiles = logFiles;
                this.logFilePath = logFilePath;
            }

            @Override
            public void onResult(boolean success, String fileId, String addr) {
                if (success) {
                    Logger.debug(this, "upload Logs success");
                    for (File logFile : logFiles) {
                        if (logFile.exists()) {
                            logFile.delete();
                        }
                    }
                    owner.reportUploadedLogUrl(MediaApi.buildUrl(addr, fileId));
                } else {
                    Logger.warn(this, "upload logs failed");
                }
                // The temporary zip at logFilePath is removed on both outcomes.
                File tempZipFile = new File(logFilePath);
                if (tempZipFile.exists()) {
                    tempZipFile.delete();
                }
            }
}
