/*
 * Runnable that applyGroupList posts through JDb; it runs GroupListSaveCallable inside one user
 * database transaction, so the version and the list are written together.
 */
package unnamed;

import java.util.List;

class GroupListSaveTask implements Runnable {
    final GroupListController controller;
    final List groups;

    GroupListSaveTask(GroupListController controller, List list) {
        this.controller = controller;
        this.groups = list;
    }

    @Override
    public void run() {
        DbUtils.getUserDb().callTransaction(new GroupListSaveCallable(this));
    }
}
