package unnamed;

/**
 * A version name of dotted numbers, such as 1.1.0, compared number by number.
 */
public class AppVersion {
    private final String name;
    private final int[] parts;

    protected AppVersion(String name, int[] parts) {
        this.name = name;
        this.parts = parts;
    }

    /**
     * 1.2 is newer than 1.1.9, and 1.1.0 is not newer than 1.1.
     */
    public boolean isNewerThan(AppVersion other) {
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return mine > theirs;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
