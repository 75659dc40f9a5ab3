/*
 * Holds one group's member list, kept sorted by role through MemberRoleComparator, plus two paged
 * lists for member and check-in search results. Members are identified by uid: add, update and
 * remove look the uid up first and re-sort after each change. userData carries the member list
 * revision, which saveVersion stores through a posted task.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupMemberListHolder extends KvoModels.BaseMemberHolder {
    @KvoAnnotation(name = "SearchGroupMemberList")
    public PagedKvoList<JGroupMember> SearchGroupMemberList = new PagedKvoList(this, "SearchGroupMemberList");
    @KvoAnnotation(name = "searchCheckInList")
    public PagedKvoList<JGroupMember> searchCheckInList = new PagedKvoList(this, "searchCheckInList");
    @KvoAnnotation(name = "mMemberList")
    public ArrayList<JGroupMember> mMemberList = new ArrayList();
    /**
     * 0 after construction, and 1 once setMembers has replaced the list.
     */
    public int listState;
    public JUserData userData;

    public GroupMemberListHolder(JUserData groupData, ArrayList<JGroupMember> members) {
        this.userData = groupData;
        // A null list becomes an empty one, so later lookups need no null check.
        if (members == null) {
            members = new ArrayList();
        }
        this.mMemberList = members;
        this.listState = 0;
        refreshMemberOrder();
    }

    /**
     * Linear scan that matches on uid only, so a different object with the same uid counts as the
     * same member; returns -1 when the uid is absent.
     */
    public int indexOfMember(JGroupMember member) {
        for (int i = 0; i < this.mMemberList.size(); i++) {
            if (this.mMemberList.get(i).uid == member.uid) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns false for a uid already present and leaves the list unchanged.
     */
    public boolean addMember(JGroupMember member) {
        if (indexOfMember(member) != -1) {
            return false;
        }
        this.mMemberList.add(member);
        refreshMemberOrder();
        return true;
    }

    public boolean updateMember(JGroupMember member) {
        int changeindex = indexOfMember(member);
        if (changeindex == -1) {
            return false;
        }
        this.mMemberList.set(changeindex, member);
        refreshMemberOrder();
        return true;
    }

    public boolean removeMember(JGroupMember member) {
        int changeindex = indexOfMember(member);
        if (changeindex == -1) {
            return false;
        }
        this.mMemberList.remove(changeindex);
        refreshMemberOrder();
        return true;
    }

    /**
     * Bulk replacement without re-sorting, so the list keeps the caller's order until the next
     * add, update or remove.
     */
    public void setMembers(List<JGroupMember> members) {
        this.listState = 1;
        this.mMemberList.clear();
        this.mMemberList.addAll(members);
    }

    private void refreshMemberOrder() {
        sortMembers(this.mMemberList);
    }

    public static void sortMembers(List<JGroupMember> members) {
        Collections.sort(members, new MemberRoleComparator());
    }

    /**
     * Updates the version in memory at once; the database write happens later in
     * MemberListSaveTask.
     */
    public void saveVersion(long revision) {
        this.userData.version = revision;
        JDb.post(new MemberListSaveTask(this));
    }
}
