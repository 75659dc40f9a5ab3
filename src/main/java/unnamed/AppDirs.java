package unnamed;

/**
 * StoragePaths under the name some callers use.
 */
public class AppDirs extends StoragePaths {
}
