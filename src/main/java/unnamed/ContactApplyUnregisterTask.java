/*
 * Unbinds everything on the application list screen's binder, which undoes the container and uinfo
 * bindings that ContactApplyRegisterTask put there.
 */
package unnamed;

import com.duowan.xgame.ui.im.ContactApplyMessageListActivity;

public class ContactApplyUnregisterTask implements Runnable {
    final ContactApplyMessageListActivity activity;

    public ContactApplyUnregisterTask(ContactApplyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ContactApplyMessageListActivity.accessBinder(activity).unbind();
    }
}
