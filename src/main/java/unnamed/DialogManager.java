/*
 * Shows input, select and progress dialogs for a weakly held Context, and dismisses those plus an
 * alert dialog. Each show method creates its dialog on first use, applies the given texts,
 * listeners and cancelable flag, and shows it; later calls reuse the same instance. Each dismiss
 * method closes its dialog if it is showing and drops the reference, so the next show builds a new
 * dialog from the current Context. Most other public methods are aliases that delegate to one of
 * these.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.xgame.ui.base.dialog.GCustomAlertDialog;
import com.duowan.xgame.ui.base.dialog.GCustomInputDialog;
import com.duowan.xgame.ui.base.dialog.GCustomProgressDialog;
import com.duowan.xgame.ui.base.dialog.GCustomSelectDialog;

import java.lang.ref.WeakReference;

/**
 * 持有Context的弱引用，负责展示和销毁自定义Dialog
 */
public class DialogManager {

    /**
     * The reference is weak, so this manager does not keep the Context alive. Once the Context is
     * collected, getContext returns null and dialogs created after that receive null.
     */
    private final WeakReference<Context> contextRef;

    /**
     * The dialog fields hold reused instances, and the dismiss methods set them back to null.
     */
    private GCustomAlertDialog alertDialog;
    private GCustomProgressDialog progressDialog;
    private GCustomSelectDialog selectDialog;
    private GCustomInputDialog inputDialog;

    public DialogManager(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }

    /**
     * Reuses the single input dialog. cancelOnTouchOutside goes to setCancelable, and initText
     * becomes the first button text beside cancelText. This variant never calls setMaxLength.
     */
    public void showInputDialog(CharSequence title, CharSequence contentHint, CharSequence initText,
            CharSequence cancelText, View.OnClickListener okLis, View.OnClickListener cancelListener,
            boolean cancelOnTouchOutside) {

        if (inputDialog == null) {
            inputDialog = new GCustomInputDialog(getContext());
        }
        inputDialog.setTitleText(title);
        inputDialog.setContentText(contentHint);
        inputDialog.setButtonText(initText, cancelText);
        inputDialog.setButtonParams(okLis, cancelListener);
        inputDialog.setCancelable(cancelOnTouchOutside);
        inputDialog.show();
    }

    public void showInputDialogWithMaxLength(CharSequence title, CharSequence contentHint, CharSequence initText, CharSequence cancelText, View.OnClickListener okLis,
            View.OnClickListener cancelListener, boolean cancelOnTouchOutside, int maxLength) {
        if (inputDialog == null) {
            inputDialog = new GCustomInputDialog(getContext());
        }
        inputDialog.setTitleText(title);
        inputDialog.setContentText(contentHint);
        inputDialog.setButtonText(initText, cancelText);
        inputDialog.setButtonParams(okLis, cancelListener);
        inputDialog.setCancelable(cancelOnTouchOutside);
        // This is the only place the length limit is set. The 8-argument showInputDialog and
        // showEditDialog route here.
        inputDialog.setMaxLength(maxLength);
        inputDialog.show();
    }

    /**
     * Updates the single select dialog with this message and both buttons. showConfirmDialog and
     * the 6-argument show route here.
     */
    public void showSelectDialog(CharSequence contentMessage, CharSequence positiveBtnText, CharSequence negativeBtnText,
            View.OnClickListener positiveBtnLis, View.OnClickListener negativeBtnLis, boolean cancelOnTouchOutside) {
        if (selectDialog == null) {
            selectDialog = new GCustomSelectDialog(getContext());
        }
        selectDialog.setContentMessage(contentMessage);
        selectDialog.setButtonParams(positiveBtnText, negativeBtnText, positiveBtnLis, negativeBtnLis);
        selectDialog.setCancelable(cancelOnTouchOutside);
        selectDialog.show();
    }

    /**
     * The progress text and cancelable flag are reapplied to the reused dialog. show, showLoading,
     * showProgress and a all route here.
     */
    public void showProgressDialog(String progressText, boolean cancelOnTouchOutside) {
        if (progressDialog == null) {
            progressDialog = new GCustomProgressDialog(getContext());
        }
        progressDialog.setProgressText(progressText);
        progressDialog.setCancelable(cancelOnTouchOutside);
        progressDialog.show();
    }

    public void showInputDialog(CharSequence title, CharSequence contentHint, CharSequence initText, CharSequence cancelText, View.OnClickListener okLis,
            View.OnClickListener cancelListener, boolean cancelOnTouchOutside, int maxLength) {
        showInputDialogWithMaxLength(title, contentHint, initText, cancelText, okLis, cancelListener, cancelOnTouchOutside, maxLength);
    }

    public void showEditDialog(CharSequence title, CharSequence contentHint, CharSequence initText, CharSequence cancelText, View.OnClickListener okLis,
            View.OnClickListener cancelListener, boolean cancelOnTouchOutside, int maxLength) {
        showInputDialogWithMaxLength(title, contentHint, initText, cancelText, okLis, cancelListener, cancelOnTouchOutside, maxLength);
    }

    public void showConfirmDialog(CharSequence contentMessage, CharSequence positiveBtnText, CharSequence negativeBtnText,
            View.OnClickListener positiveBtnLis, View.OnClickListener negativeBtnLis, boolean cancelOnTouchOutside) {
        showSelectDialog(contentMessage, positiveBtnText, negativeBtnText, positiveBtnLis, negativeBtnLis, cancelOnTouchOutside);
    }

    public void show(CharSequence contentMessage, CharSequence positiveBtnText, CharSequence negativeBtnText,
            View.OnClickListener positiveBtnLis, View.OnClickListener negativeBtnLis, boolean cancelOnTouchOutside) {
        showSelectDialog(contentMessage, positiveBtnText, negativeBtnText, positiveBtnLis, negativeBtnLis, cancelOnTouchOutside);
    }

    public void show(String progressText, boolean cancelOnTouchOutside) {
        showProgressDialog(progressText, cancelOnTouchOutside);
    }

    public void showLoading(String progressText, boolean cancelOnTouchOutside) {
        showProgressDialog(progressText, cancelOnTouchOutside);
    }

    public void showProgress(String progressText, boolean cancelOnTouchOutside) {
        showProgressDialog(progressText, cancelOnTouchOutside);
    }

    public void a(String progressText, boolean cancelOnTouchOutside) {
        showProgressDialog(progressText, cancelOnTouchOutside);
    }

    protected Context getContext() {
        return contextRef.get();
    }

    /**
     * Creates the input dialog if it is absent, but neither configures nor shows it. A later show
     * call reuses this instance.
     */
    public GCustomInputDialog getInputDialog() {
        if (inputDialog == null) {
            inputDialog = new GCustomInputDialog(getContext());
        }
        return inputDialog;
    }

    /**
     * Closes the alert, progress and select dialogs but leaves the input dialog open;
     * dismissDialog closes that one too.
     */
    public void dismissAll() {
        dismissAlertDialog();
        dismissProgressDialog();
        dismissSelectDialog();
    }

    /**
     * Returns the input dialog, creating it if needed.
     */
    public GCustomInputDialog getCurrentDialog() {
        return getInputDialog();
    }

    /**
     * Closes every dialog this manager holds, the input dialog included.
     */
    public void dismissDialog() {
        dismissAll();
        dismissInputDialog();
    }

    /**
     * dismissCurrentDialog, dismiss and hideDialog all close every dialog through dismissDialog.
     */
    public void dismissCurrentDialog() {
        dismissDialog();
    }

    public void dismiss() {
        dismissDialog();
    }

    public void hideDialog() {
        dismissDialog();
    }

    public void dismissApplyDialog() {
        dismissInputDialog();
    }

    /**
     * hideLoading, dismissLoading, dismissProgress, dismissWaitingDialog and f all close only the
     * progress dialog.
     */
    public void hideLoading() {
        dismissProgressDialog();
    }

    public void dismissLoading() {
        dismissProgressDialog();
    }

    public void dismissProgress() {
        dismissProgressDialog();
    }

    public void dismissWaitingDialog() {
        dismissProgressDialog();
    }

    public void f() {
        dismissProgressDialog();
    }

    /**
     * Dismisses only if the dialog is showing, but drops the reference either way, so a hidden
     * dialog is rebuilt on the next show. The other three dismiss methods follow the same pattern.
     */
    public void dismissSelectDialog() {
        if (selectDialog != null) {
            if (selectDialog.isShowing()) {
                selectDialog.dismiss();
            }
            selectDialog = null;
        }
    }

    public void dismissAlertDialog() {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            alertDialog = null;
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog = null;
        }
    }
}
