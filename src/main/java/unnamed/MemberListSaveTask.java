/*
 * Writes the holder's version record to the user database; saveVersion posts it through JDb after
 * setting the version in memory.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserData;

class MemberListSaveTask implements Runnable {
    final GroupMemberListHolder holder;

    MemberListSaveTask(GroupMemberListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        JUserData.save(DbUtils.getUserDb(), this.holder.userData);
    }
}
