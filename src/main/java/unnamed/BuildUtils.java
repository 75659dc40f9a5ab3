/*
 * Reads the app's version name from the package manager and splits it into numeric parts for
 * AppVersion or VersionInfo. The channel comes from ChannelConfig. Only parseVersion turns an
 * empty or non-numeric name into null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own version and channel.
 */
public class BuildUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(BuildUtils.class, e);
            // The null name passes on to the callers; parseVersion returns null for it.
            return null;
        }
    }

    private static int[] partsOf(String name) {
        // The name is split at dots and each piece is trimmed before parsing, so "1.10.2" gives
        // {1, 10, 2} and "1. 2" gives {1, 2}.
        String[] texts = name.split("\\.");
        int[] parts = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            parts[i] = Integer.parseInt(texts[i].trim());
        }
        return parts;
    }

    /**
     * The version of a name like 1.1.0; null for an empty name or one that is not dotted
     * numbers.
     */
    public static AppVersion parseVersion(String name) {
        try {
            // A piece such as "2a" throws NumberFormatException inside partsOf, which is caught
            // below as null.
            return StringUtils3.isEmpty(name) ? null : new AppVersion(name, partsOf(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static AppVersion getAppVersion(Context context) {
        return parseVersion(getVersionName(context));
    }

    public static VersionInfo getVersionInfo(Context context) {
        String name = getVersionName(context);
        return new VersionInfo(name, partsOf(name));
    }

    public static String getChannel(Context context) {
        // The context is not read; the value is a constant.
        return ChannelConfig.channel;
    }
}
