/*
 * Tracks the installed packages between runs and reports what was added and removed. setPackages
 * wraps each PackageInfo in a name-keyed PackageEntry, and applyEntries diffs these against
 * currentEntries, staging the result in newEntries. commit makes the staged set the baseline;
 * revert empties the baseline, so the next diff reports every package as added.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InstalledPackageDiff {

    public List<PackageInfo> addedPackages = new ArrayList<PackageInfo>();
    public List<PackageInfo> removedPackages = new ArrayList<PackageInfo>();

    public Collection<PackageInfo> packages = new ArrayList<PackageInfo>();

    public PackageEntry[] currentEntries = new PackageEntry[0];
    public PackageEntry[] newEntries = new PackageEntry[0];
    public PackageEntry[] emptyEntries = new PackageEntry[0];

    /**
     * True when the last detected change was diffed against an empty baseline, that is the first
     * run or a run after revert.
     */
    public boolean changed;

    public boolean setPackages(Collection<PackageInfo> packages) {
        PackageEntry[] entries = packages.size() > 0 ? new PackageEntry[packages.size()] : new PackageEntry[0];

        int offset = 0;
        for(PackageInfo pi : packages) {
            PackageEntry entry = new PackageEntry();
            entry.packageName = pi.packageName;
            entry.info = pi;
            entries[offset++] = entry;
        }
        // Kept so SavePackageInfoTask can save the full collection after commit.
        this.packages = packages;
        return applyEntries(entries);
    }

    /**
     * Returns false and leaves every field as it was when nothing differs. Example: baseline {a,b}
     * and entries {b,c} give removed [a], added [c], changed false, and newEntries {b,c} waiting
     * for commit.
     */
    public boolean applyEntries(PackageEntry[] entries) {
        // removed: known before but missing now; added: new now but not known before
        PackageEntry[] removedEntries = ArrayDiff.diff(emptyEntries, currentEntries, entries);
        PackageEntry[] addedEntries = ArrayDiff.diff(emptyEntries, entries, currentEntries);

        if(removedEntries.length != 0 || addedEntries.length != 0) {
            newEntries = entries;
            changed = currentEntries.length != 0 ? false : true;

            removedPackages.clear();
            if(removedEntries.length > 0) {
                for(PackageEntry pe : removedEntries) {
                    removedPackages.add(pe.info);
                }
            }

            addedPackages.clear();
            if(addedEntries.length > 0) {
                for(PackageEntry pe : addedEntries) {
                    addedPackages.add(pe.info);
                }
            }
            return true;
        }
        return false;
    }

    public void commit() {
        // Until this runs, the same difference is found again on every call.
        currentEntries = newEntries;
    }

    public void revert() {
        currentEntries = emptyEntries;
    }

    /**
     * Equality, hashing and ordering all use packageName alone, so two PackageInfo objects for one
     * package count as the same entry; packageName must not be null.
     */
    public static class PackageEntry implements Comparable {

        public String packageName;
        public PackageInfo info;

        @Override
        public int compareTo(Object object) {
            return this.compareByName((InstalledPackageDiff.PackageEntry) object);
        }

        public int compareByName(InstalledPackageDiff.PackageEntry other) {
            return packageName.compareTo(other.packageName);
        }

        @Override
        public boolean equals(Object object) {
            return object != null && object instanceof PackageEntry && packageName.equals(((PackageEntry) object).packageName);
        }

        @Override
        public int hashCode() {
            return packageName.hashCode();
        }
    }
}
