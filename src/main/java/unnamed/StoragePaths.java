package unnamed;

/**
 * The folder names of the app's files on external storage: root/app/... for its media and
 * caches, root/logs for its logs.
 */
public class StoragePaths {
    public static final String rootDir = "guildapp";
    public static final String appDir = "main";
    public static final String userDir = "user";
    public static final String logDir = "logs";
}
