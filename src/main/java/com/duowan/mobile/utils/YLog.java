package com.duowan.mobile.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Log of the media and signal SDK pieces. The tag is a string, or the object that logs; a message
 * with arguments is a format. Levels are those of SDKParam.LogLevel: 1 debug, 3 info, 7 error.
 */
public class YLog {
    private static volatile int logLevel = 1;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void debug(Object tag, String format, Object... args) {
        if (logLevel <= 1) {
            Log.d(tagOf(tag), message(format, args));
        }
    }

    public static void info(Object tag, String format, Object... args) {
        if (logLevel <= 3) {
            Log.i(tagOf(tag), message(format, args));
        }
    }

    public static void error(Object tag, String format, Object... args) {
        if (logLevel <= 7) {
            Log.e(tagOf(tag), message(format, args));
        }
    }

    public static void error(Object tag, Throwable t) {
        if (logLevel <= 7) {
            Log.e(tagOf(tag), stackTraceOf(t));
        }
    }

    public static String stackTraceOf(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    private static String tagOf(Object tag) {
        return tag instanceof String ? (String) tag : tag == null ? "YLog" : tag.getClass().getSimpleName();
    }

    private static String message(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
