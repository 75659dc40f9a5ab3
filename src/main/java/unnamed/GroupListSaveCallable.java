/*
 * Database transaction body for GroupListSaveTask: it saves the controller's version record, then
 * the task's groups as a full list, and returns null.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserData;

import java.util.concurrent.Callable;

class GroupListSaveCallable implements Callable {
    final GroupListSaveTask task;

    GroupListSaveCallable(GroupListSaveTask task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        return doSave();
    }

    public Void doSave() throws Exception {
        JUserData.save(DbUtils.getUserDb(), this.task.controller.userData);
        JUserData.saveGroupList_Full(DbUtils.getUserDb(), this.task.groups);
        return null;
    }
}
