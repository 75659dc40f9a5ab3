package com.duowan.mobile.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes logs to files on external storage, or in a given directory.
 */
public class LogToES {
    private static final String LOG_PATH = "/sdk/logs";

    /**
     * The log directory, relative to external storage.
     */
    public static String getLogPath() {
        return LOG_PATH;
    }

    /**
     * Appends msg to fileName in path, relative to external storage.
     */
    public static void writeLogToFile(String path, String fileName, String msg) throws IOException {
        write(new File(Environment.getExternalStorageDirectory(), path), fileName, msg);
    }

    /**
     * Appends msg to fileName in the directory cachePath.
     */
    public static void writeLogToCacheFile(String cachePath, String fileName, String msg) throws IOException {
        write(new File(cachePath), fileName, msg);
    }

    private static void write(File dir, String fileName, String msg) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        FileWriter writer = new FileWriter(new File(dir, fileName), true);
        try {
            writer.write(msg);
            writer.write('\n');
        } finally {
            writer.close();
        }
    }
}
