/*
 * Chooses which files in a log directory are collected. Directories are never chosen, and logs.txt
 * and uncaught_exception.txt always are. Other names starting with logs are chosen only when their
 * modification time is not before cutoffTime.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

class LogBackupFilter implements FileFilter {
    final AppAnalysisModule owner;
    final long cutoffTime;

            LogBackupFilter(AppAnalysisModule owner, long cutoffTime) {
                this.owner = owner;
                this.cutoffTime = cutoffTime;
            }

            @Override
            public boolean accept(File file) {
                if (file.isDirectory()) {
                    return false;
                }
                if ("logs.txt".equals(file.getName()) || "uncaught_exception.txt".equals(file.getName())) {
                    return true;
                }
                // backup logs are accepted when modified at or after the cutoff
                if (file.getName().startsWith("logs")) {
                    try {
                        // file.lastModified() is in milliseconds and is divided by 1000 before
                        // TimeFormatter.of, so cutoffTime must be in seconds. For example, a file
                        // modified at 5,000,000 ms becomes 5,000 and passes a cutoff of 4,000.
                        TimeFormatter cutoffFormatter = TimeFormatter.of(cutoffTime);
                        TimeFormatter lastModify = TimeFormatter.of(file.lastModified() / 1000);
                        return TimeFormatter.compare(lastModify, cutoffFormatter) >= 0;
                    } catch (Exception e) {
                        Logger.warn(owner, "parse log bak file failed : " + e);
                    }
                }
                return false;
            }
}
