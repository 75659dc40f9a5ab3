/*
 * Raw Comparator whose Object overload casts both arguments to JGroupMember and delegates. The
 * result is rhs.roler minus lhs.roler; for example, lhs 1 and rhs 3 give 2.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import java.util.Comparator;

final class MemberRoleComparator implements Comparator {
    MemberRoleComparator() {
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compare((JGroupMember) lhs, (JGroupMember) rhs);
    }

    // higher roles sort first
    public int compare(JGroupMember lhs, JGroupMember rhs) {
        return (rhs.roler) - (lhs.roler);
    }
}
