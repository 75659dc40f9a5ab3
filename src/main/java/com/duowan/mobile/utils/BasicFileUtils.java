/*
 * True only when external storage is mounted with read and write access.
 */
package com.duowan.mobile.utils;

import android.os.Environment;

public class BasicFileUtils {
    public static boolean externalStorageExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
