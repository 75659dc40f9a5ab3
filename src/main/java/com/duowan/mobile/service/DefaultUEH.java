/*
 * Saves the stack trace of an uncaught throwable to an uncaught_exception.txt file and to YLog,
 * then passes the same thread and throwable to the handler given at construction. The fallback
 * cache directory is resolved once in the constructor. It comes from the Context's cache dir or,
 * when that is null, from a path built from the files dir or package name.
 */
package com.duowan.mobile.service;

import android.content.Context;
import android.util.Log;

import com.duowan.mobile.utils.BasicFileUtils;
import com.duowan.mobile.utils.LogToES;
import com.duowan.mobile.utils.YLog;

import java.io.File;
import java.lang.Thread.UncaughtExceptionHandler;

public class DefaultUEH implements UncaughtExceptionHandler {
    private UncaughtExceptionHandler dueh;
    private String mCachePath;

    public DefaultUEH(UncaughtExceptionHandler defaultHandler, Context context) {
        this.dueh = defaultHandler;
        // With a null context, mCachePath stays null.
        if (context != null) {
            File file = context.getCacheDir();
            this.mCachePath = (file == null ? getCacheDir(context) : file.getAbsolutePath());
            Log.i("YYSDK", "getCacheDir " + getCacheDir(context) + " getAbsolutePath " + (file == null ? null : file.getAbsolutePath()));
        }

    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A null throwable skips logging but is still forwarded to the chained handler.
        if (throwable != null) {
            String trace = YLog.stackTraceOf(throwable);
            String cachePath = this.mCachePath;
            writeTraceToLog(trace, cachePath);
        }
        if (this.dueh != null) {
            this.dueh.uncaughtException(thread, throwable);
        }

    }

    // Writes to external storage when present, otherwise to the app cache directory.
    private static void writeTraceToLog(String trace, String cachePath) {
        String fileName = "uncaught_exception.txt";
        String tag = "DefaultUEH";
        if (BasicFileUtils.externalStorageExist()) {
            // Write failures are only logged, so uncaughtException still reaches the chained
            // handler.
            try {
                LogToES.writeLogToFile(LogToES.getLogPath(), fileName, trace);
                YLog.error(tag, trace);
            } catch (Exception e) {
                Log.e(tag, e.toString());
            }
        } else {
            try {
                LogToES.writeLogToCacheFile(cachePath, fileName, trace);
                YLog.error(tag, trace);
            } catch (Exception e) {
                Log.e(tag, e.toString());
            }
        }

    }

    /**
     * Uses the files dir's parent plus /cache, e.g. /data/data/pkg/files gives
     * /data/data/pkg/cache. It falls back to the package-name path when there is no files dir or
     * parent.
     */
    private String getCacheDir(Context context) {
        String cacheDir = cacheDir(context);
        File files = context.getFilesDir();
        if (files != null) {
            String f = files.getParent();
            if (f != null && f.length() > 0) {
                cacheDir = f + "/cache";
            }
        }
        return cacheDir;
    }

    private String cacheDir(Context context) {
        String cacheDir = context.getPackageName();
        return "/data/data/" + cacheDir + "/cache";
    }
}
