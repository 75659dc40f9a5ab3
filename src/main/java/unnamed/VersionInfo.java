package unnamed;

/**
 * AppVersion under the name some callers use.
 */
public class VersionInfo extends AppVersion {
    VersionInfo(String name, int[] parts) {
        super(name, parts);
    }
}
