package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's folders on external storage (root/app/image/, video/, record/, photo/, each path
 * ending in a slash) and the file steps the app takes on them.
 */
public class StorageUtils {
    private static String baseDir() {
        return StringUtils3.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/",
                StoragePaths.rootDir, "/", StoragePaths.appDir, "/");
    }

    /**
     * Makes the app's folders, so later writes find them in place.
     */
    public static void init() {
        makeDirs(getImageDir());
        makeDirs(getVideoDir());
        makeDirs(getRecordDir());
    }

    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The app's cache folder on external storage, which clearing the cache empties.
     */
    public static String getExternalDir() {
        File dir = BaseModule.application.getExternalCacheDir();
        return dir != null ? dir.getAbsolutePath() : BaseModule.application.getCacheDir().getAbsolutePath();
    }

    public static String getImageDir() {
        return baseDir() + "image/";
    }

    public static String getVideoDir() {
        return baseDir() + "video/";
    }

    public static String videoDir() {
        return getVideoDir();
    }

    public static String getRecordDir() {
        return baseDir() + "record/";
    }

    /**
     * Where images the user saves go.
     */
    public static String getDirectory() {
        return baseDir() + "photo/";
    }

    public static String getFilePath(String name) {
        makeDirs(getImageDir());
        return getImageDir() + name;
    }

    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean ensureDirectory(String path) {
        return makeDirs(path);
    }

    public static boolean ensureDir(String path) {
        return makeDirs(path);
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    public static boolean renameFile(String from, String to) {
        return new File(from).renameTo(new File(to));
    }

    /**
     * Copies the file over any file at the target; false when it could not be read or written.
     */
    public static boolean copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Logger.error(StorageUtils.class, "copy %s to %s failed: %s", from, to, e);
            return false;
        }
    }
}
