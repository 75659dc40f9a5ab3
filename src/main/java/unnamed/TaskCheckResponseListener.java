/*
 * Handles a task-check response for UserModule. On success it copies the new-task flag and the
 * count of tasks left into the owner's userHelper under haveNewTaskNotice and unFinishedTask, and
 * failures go to ErrorReporter3. The optional delegate is told after this handling and is the only
 * receiver of timeouts.
 */
package unnamed;

import protocol.UserTaskCheckRes;

class TaskCheckResponseListener
implements NetTask.Callback {
    final UserModule owner;
    final NetRequests.ResponseCallback delegate;

    TaskCheckResponseListener(UserModule owner, NetRequests.ResponseCallback delegate) {
        super();
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onTimeOut(ProtocolResponse response) {
        if(this.delegate != null) {
            this.delegate.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(ProtocolResponse response) {
        if(response.getProto().result.success) {
            UserTaskCheckRes checkRes = response.getProto().userTaskCheckRes;
            this.owner.userHelper.setValue("haveNewTaskNotice", checkRes.newtask);
            this.owner.userHelper.setValue("unFinishedTask", checkRes.leftTask);
        }
        else {
            ErrorReporter3.report(this, response.proto.result);
        }

        if(this.delegate != null) {
            this.delegate.onRespond(response);
        }
    }
}
