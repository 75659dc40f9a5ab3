package unnamed;

/**
 * What an update check finds: the newest version, its notes, where its full package is, and a
 * patch that turns the installed version (patchFrom) into it, when there is one.
 */
public class UpdateResult {
    public int versionCode;
    public String versionName;
    public String description;
    public String apkUrl;
    public String patchUrl;
    public int patchFrom;
}
