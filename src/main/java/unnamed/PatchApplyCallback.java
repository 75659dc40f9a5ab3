/*
 * Receives the result of applying a binary patch. On success the session moves to the install
 * state and dispatches install with the patched file's path. Any other code posts a failure event
 * and reports the code as a failure.
 */
package unnamed;

import com.duowan.jni.JBsDiffTool;
import com.duowan.xgame.module.update.States;
import com.duowan.xgame.module.update.UpdateEvent;

class PatchApplyCallback implements JBsDiffTool.BsApllyPatchCallback{
	final UpdateSession updater;
	PatchApplyCallback(UpdateSession updater){
		this.updater = updater;
	}
	
	@Override
	public void onPatchProgress(JBsDiffTool.BsApllyPatchTask task, JBsDiffTool.BsProgressPhase phase) {
		
	}

	@Override
	public void onPatchResult(JBsDiffTool.BsApllyPatchTask task, JBsDiffTool.BsErrCode errCode) {
		switch (errCode) {
			case BsErrCode_OK:{
				updater.reportEvent("update_apply_success", null);
				UpdateEvent.post(this, "update_event_apply", 2);
				// State is set before the install event is dispatched, so handlers run with the
				// session already in the install state.
				updater.setState(States.createHandler(States.install));
				updater.dispatcher.dispatch(updater, updater.createEvent(UpdateEvent.Event.install, task.newPath));
			} break;
			default:{
				UpdateEvent.post(this, "update_event_apply", 3);
				updater.reportFailure("update_apply_failed", "apply_" + errCode);
			} break;
		}
	}

}
