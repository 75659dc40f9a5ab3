/*
 * Defers showing a dialog for an Installer. It captures the installer's context, the title,
 * message, button text, tag and two optional action arrays, then passes them to DialogHelper.show
 * when run.
 */
package unnamed;

import com.alipay.sdk.protocol.ActionType;

class SendActionRunnable implements Runnable {
    final Installer outer;
    final ActionType[] actionTypes;
    final ActionType[] secondaryActionTypes;
    final String title;
    final String message;
    final String buttonText;
    final String tag;

    SendActionRunnable(Installer installer, ActionType[] actionTypes2, ActionType[] secondaryActionTypes2, String ti, String msg, String btnText, String tagId) {
        this.outer = installer;
        this.actionTypes = actionTypes2;
        this.secondaryActionTypes = secondaryActionTypes2;
        this.title = ti;
        this.message = msg;
        this.buttonText = btnText;
        this.tag = tagId;
    }

    @Override
    public void run() {
        // A listener is built only for a non-null array; otherwise null is passed in its place.
        // Each listener receives this runnable so it can read the captured arrays.
        DialogClickListener mainClickListener = this.actionTypes != null ? new DialogClickListener(this) : null;
        SecondaryActionClickListener secondClickListener = this.secondaryActionTypes != null ? new SecondaryActionClickListener(this) : null;
        DialogHelper.show(this.outer.context, this.title, this.message, this.buttonText, mainClickListener, this.tag, secondClickListener);
    }
}
