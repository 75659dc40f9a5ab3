package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes text files into the app's log folder on external storage.
 */
public class LogFileWriter {
    public static final String logDirectory = StringUtils3.concat(Environment.getExternalStorageDirectory().getAbsolutePath(),
            "/", AppDirs.rootDir, "/", AppDirs.logDir);

    /**
     * Replaces the file name in dir with content, making the folder when needed.
     */
    public static void write(String dir, String name, String content) throws IOException {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        FileWriter writer = new FileWriter(new File(folder, name), false);
        try {
            writer.write(content);
        } finally {
            writer.close();
        }
    }
}
