/*
 * Builds a named zip of the given log files and uploads it through the owning AppAnalysisModule.
 * The zip path starts with logFile, so logFile serves as the zip's parent directory. Any exception
 * while creating, zipping or uploading is logged, and the half-made zip is deleted. On the success
 * path the zip is left in place here.
 */
package unnamed;

import java.io.File;

class LogUploadTask implements Runnable {
    final AppAnalysisModule owner;
    final long startTime;

            final long endTime;

            final File logFile;

            final File[] logFiles;

            LogUploadTask(AppAnalysisModule owner, long startTime, long endTime, File logFile, File[] logFiles) {
                this.owner = owner;
                this.startTime = startTime;
                this.endTime = endTime;
                this.logFile = logFile;
                this.logFiles = logFiles;
            }

            @Override
            public void run() {
                TimeFormatter startTimeFormatter = TimeFormatter.of(startTime);
                TimeFormatter endTimeFormatter = TimeFormatter.of(endTime);
                // The name is Log_Android_, the uid, the end time and then the start time. Each
                // time is the year followed by a two-digit month, day, hour, minute and second, so
                // a month of 3 becomes 03 and a minute of 5 becomes 05.
                String zipFilePath = PathUtils.join(logFile, File.separator, "Log_Android_", UserInfo2.getUid(), "_",
                        endTimeFormatter.getYear(), String.format("%02d", endTimeFormatter.getMonth()),
                        String.format("%02d", endTimeFormatter.getDay()), String.format("%02d", endTimeFormatter.getHour()),
                        String.format("%02d", endTimeFormatter.getMinute()), String.format("%02d", endTimeFormatter.getSecond()), "_",
                        startTimeFormatter.getYear(), String.format("%02d", startTimeFormatter.getMonth()),
                        String.format("%02d", startTimeFormatter.getDay()), String.format("%02d", startTimeFormatter.getHour()),
                        String.format("%02d", startTimeFormatter.getMinute()), String.format("%02d", startTimeFormatter.getSecond()));
                File zipFile = new File(zipFilePath);
                try {
                    // An existing file at the same path is replaced by a fresh empty one before
                    // zipping.
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                    zipFile.createNewFile();
                    owner.zipLogFiles(logFiles, zipFilePath);
                    owner.uploadLogFile(logFiles, zipFilePath);
                } catch (Exception e) {
                    Logger.warn(this, "upload Logs Failed : " + e);
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                }
            }
}
