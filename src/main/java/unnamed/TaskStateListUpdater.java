/*
 * Runnable that rebuilds the owner's newbie and daily task lists from a task-state response. Each
 * state with a non-null, nonzero category becomes a UserTaskData for its task type, is filled by
 * applyState and is sorted into the daily or the newbie list. Both lists are built first, and then
 * the shared lists are cleared and refilled. A failed result is reported and leaves the lists
 * untouched.
 */
package unnamed;

import java.util.ArrayList;

import protocol.UserTaskState;
import protocol.UserTaskStateRes;

class TaskStateListUpdater
implements Runnable {
    final UserModule owner;
    final ProtocolResponse response;

    TaskStateListUpdater(UserModule owner, ProtocolResponse response) {
        super();
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if(this.response.getProto().result.success) {
            UserTaskStateRes taskStateRes = this.response.getProto().userTaskStateRes;
            ArrayList<UserTaskData> newbieTasks = new ArrayList<UserTaskData>();
            ArrayList<UserTaskData> dailyTasks = new ArrayList<UserTaskData>();
            for(UserTaskState state : taskStateRes.taskStates) {
                // States with any other nonzero category still go through obtain and applyState,
                // but they end up in neither list.
                if(!(state.taskCat == null) && (state.taskCat.getValue() != 0)) {
                    UserTaskData task = UserTaskData.obtain(state.taskType.intValue());
                    UserTaskData.applyState(task, state);
                    if(state.taskCat == UserTaskState.TaskCategory.Daily) {
                        dailyTasks.add(task);
                    }
                    else if(state.taskCat == UserTaskState.TaskCategory.Newbie) {
                        newbieTasks.add(task);
                    }
                }
            }

            this.owner.userHelper.newbieTaskStateList.clear();
            this.owner.userHelper.dailyTaskStateList.clear();
            this.owner.userHelper.newbieTaskStateList.addAll(newbieTasks);
            this.owner.userHelper.dailyTaskStateList.addAll(dailyTasks);
            // The flag follows the daily list: for example, 2 daily and 4 newbie states give true,
            // while 0 daily states give false.
            this.owner.userHelper.setValue("haveFinishNewbieTask", dailyTasks.size() > 0);
        }
        else {
            ErrorReporter3.report(this, this.response.proto.result);
        }
    }
}
