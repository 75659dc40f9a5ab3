package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.List;

/**
 * Process, device and app-launch helpers, and the app's soft assertion.
 */
public class ScreenUtils {
    /**
     * The app's start-up runs in its main process only; other processes of the app (a service
     * declared in its own process, for one) skip it.
     */
    public static boolean shouldSkipInit(Application app) {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return !app.getPackageName().equals(info.processName);
                }
            }
        }
        return false;
    }

    /**
     * Logs, with the calling stack, a condition that should have held and did not.
     */
    public static void assertTrue(boolean condition) {
        if (!condition) {
            Logger.error(ScreenUtils.class, new AssertionError("assertion failed"));
        }
    }

    public static void verify(boolean condition) {
        assertTrue(condition);
    }

    public static void setFlag(boolean condition) {
        assertTrue(condition);
    }

    public static void setSending(boolean condition) {
        assertTrue(condition);
    }

    public static void setEnabled(boolean condition) {
        assertTrue(condition);
    }

    public static boolean canWriteLogs() {
        return StorageUtils.hasSdCard();
    }

    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Lower-case hex, two characters a byte.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Digits, with at most one decimal point between them.
     */
    public static boolean isNumeric(String s) {
        return s != null && s.matches("\\d+(\\.\\d+)?");
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the installed app's launcher screen; false when the package has none.
     */
    public static boolean launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
