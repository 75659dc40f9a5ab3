/*
 * Turns update events into UI feedback. Check results become toasts or open the update dialog
 * activity, download and install results become toasts, and patch-apply events drive a progress
 * dialog and a failure dialog on the current top activity. register and unregister attach the
 * handler to UpdateEvent. The activity field holds the activity chosen when patching starts, so
 * the later dismiss and failure steps act on that same activity; it is cleared on success or when
 * the failure dialog is answered. The context is held weakly, and release clears and drops that
 * reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.XgameApp;
import com.duowan.xgame.module.update.UpdateEvent;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.update.UpdateDialogActivity;

import java.lang.ref.WeakReference;

public class UpdateEventHandler {
    /**
     * Weak reference, so the handler does not keep the context alive; it is read to start the
     * dialog activity and to load strings.
     */
    private WeakReference<Context> contextRef;
    /**
     * Top activity captured by showApplyPatchDialog; null when no patch dialog is pending.
     * Package-visible so the failure dialog's button listeners can clear it.
     */
    Activity activity;

    public UpdateEventHandler(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    public void register() {
        UpdateEvent.register(this);
    }

    public void unregister() {
        UpdateEvent.unregister(this);
    }

    @FwEventAnnotation(fwEvent = "update_event_check_update", sender = 1)
    public void onCheckUpdateEvent(FwEvent.AppStartEvent event) {
        // The event carries the result code first and an auto-check flag second.
        boolean isAuto = event.getSecond(Boolean.class);
        int result = event.getFirst(Integer.class);
        // Codes 1, 2 and 3 only show a toast, and only for a manual check; code 4 opens
        // UpdateDialogActivity even for an automatic check; any other code does nothing.
        switch (result) {
            case 1:
                if (!isAuto) {
                    ToastUtils.showStringResource(R.string.update_checking);
                }
                break;
            case 2:
                if (!isAuto) {
                    ToastUtils.showStringResource(R.string.update_error);
                }
                break;
            case 3:
                if (!isAuto) {
                    // The toast shows the latest-version text with the installed version appended
                    // in parentheses.
                    VersionInfo ver = BuildUtils.getVersionInfo(BaseModule.context);
                    ToastUtils.showToast(String.format("%s(%s)", BaseModule.context.getString(R.string.update_latest),
                            ver.toString()));
                }
                break;
            case 4:
                // The activity is started from the weakly held context given to the constructor.
                Intent intent = new Intent(contextRef.get(), UpdateDialogActivity.class);
                contextRef.get().startActivity(intent);
                break;
            default:
                break;
        }
    }

    @FwEventAnnotation(fwEvent = "update_event_download", sender = 1)
    public void onDownloadUpdateEvent(FwEvent.AppStartEvent event) {
        long result = event.getFirst(Long.class);
        // Any negative value shows the failure toast, exactly 1 shows the downloading toast, and
        // every other value shows nothing.
        if (result < 0) {
            ToastUtils.showStringResource(R.string.update_failed);
        } else if (result == 1) {
            ToastUtils.showStringResource(R.string.update_downloading);
        }
    }

    @FwEventAnnotation(fwEvent = "update_event_apply", sender = 1)
    public void onApplyEvent(FwEvent.AppStartEvent event) {
        int result = event.getFirst(Integer.class);

        // Code 1 opens the progress dialog, code 2 closes it and forgets the activity, and code 3
        // closes it and shows the failure dialog, whose buttons clear the activity later.
        switch (result) {
            case 1:
                showApplyPatchDialog();
                break;
            case 2:
                dismissPatchDialog();
                activity = null;
                break;
            case 3:
                dismissPatchDialog();
                showPatchFailedDialog();
                break;
            default:
                break;
        }
    }

    @FwEventAnnotation(fwEvent = "update_event_install", sender = 1)
    public void onInstallEvent(FwEvent.AppStartEvent event) {
        int result = event.getFirst(Integer.class);

        // Only code 1 gives feedback, the install-failure toast.
        switch (result) {
            case 1:
                ToastUtils.showStringResource(R.string.update_install_failed);
                break;
            default:
                break;
        }

    }

    private void showApplyPatchDialog() {
        // Class.cast returns null for a null context and throws ClassCastException for a context
        // that is not an XgameApp; only the null case returns early.
        XgameApp app = XgameApp.class.cast(BaseModule.context);
        if (app == null)
            return;

        // The top activity is stored so dismissPatchDialog and showPatchFailedDialog act on the
        // same one; only GActivity and GFragmentActivity get a dialog, since only those expose a
        // dialog manager here.
        activity = AppServiceNames.app.getService(ActivityTracker.class).getTopActivity();

        if (activity instanceof GActivity) {
            ((GActivity) activity).getDialogManager().showProgressDialog(
                    contextRef.get().getResources().getString(R.string.update_apply_patch), false);
        } else if (activity instanceof GFragmentActivity) {
            ((GFragmentActivity) activity).getDialogManager().showProgressDialog(
                    contextRef.get().getResources().getString(R.string.update_apply_patch), false);
        }
    }

    private void dismissPatchDialog() {
        // Nothing to close when no activity was captured, for example when no apply-start event
        // came first.
        if (activity == null)
            return;

        if (activity instanceof GActivity) {
            ((GActivity) activity).getDialogManager().dismissProgressDialog();
        } else if (activity instanceof GFragmentActivity) {
            ((GFragmentActivity) activity).getDialogManager().dismissProgressDialog();
        }
    }

    private void showPatchFailedDialog() {
        if (activity == null)
            return;

        DialogManager dialogManager = null;
        if (activity instanceof GActivity) {
            dialogManager = ((GActivity) activity).getDialogManager();
        } else if (activity instanceof GFragmentActivity) {
            dialogManager = ((GFragmentActivity) activity).getDialogManager();
        }

        // An activity of another type has no dialog manager, so no failure dialog appears and the
        // activity field stays set.
        if (dialogManager == null)
            return;

        // Cancel only closes the dialog, while confirm also resets the UpdateController; both
        // clear the activity field.
        dialogManager.showSelectDialog(contextRef.get().getString(R.string.update_apply_patch_failed_tips),
                contextRef.get().getString(R.string.cancel), contextRef.get().getString(R.string.confirm),
                new UpdatePatchCancelListener(this, dialogManager), new UpdatePatchConfirmListener(this,
                        dialogManager), false);
    }

    public void release() {
        // Once contextRef is null, later calls do nothing.
        if (contextRef != null) {
            if (contextRef.get() != null)
                contextRef.clear();
            contextRef = null;
        }
    }
}
