// A stand-in for the Alipay SDK's installer of its pay plugin (the SDK cannot be had): there is no
// plugin to install here, and its dialog actions have nothing to run.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alipay.sdk.protocol.ActionType;

public class Installer {
    public static final Object lock = new Object();

    public Context context;
    public PackageInfo packageInfo;
    public Dialog dialog;

    public static void handleAction(Installer installer, ActionType[] actionTypes) {
    }

    public static void handleSecondaryAction(Installer installer, ActionType[] actionTypes) {
    }
}
