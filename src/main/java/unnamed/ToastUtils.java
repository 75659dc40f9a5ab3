/*
 * Shows app toasts through two lazily built Toast instances: one regular and one debug, each
 * reused. showToastIfVisible drops text that is empty or shown while the app is in the background,
 * unless told to show anyway. It then shows on the main thread or posts a DelayedToastRunnable.
 * The two-argument showToast and showToastDelayed use the debug toast, which also requires the app
 * in the foreground.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.duowan.xgame.R;

public class ToastUtils {
    private static Toast shortToast;
    private static Toast debugToast;

    /**
     * Zero selects the default gtoast layout. It is read only when the regular toast is first
     * created, so a later setLayoutId does not change an existing toast.
     */
    private static int layoutId = 0;

    public static void setLayoutId(int id) {
        layoutId = id;
    }

    public static void showStringResource(int stringId) {
        showToast(AppHolder.app.getString(stringId));
    }

    public static void showToast(CharSequence msg) {
        // A duration of 0 equals Toast.LENGTH_SHORT, and a foreground app is required.
        showToast(msg, 0, false);
    }

    public static void showToast(CharSequence msg, int duration, boolean showRegardlessForeground) {
        showToastIfVisible(msg, duration, 0, 0, showRegardlessForeground);
    }

    public static void showToastIfVisible(CharSequence msg, int duration, int xOffset, int yOffset, boolean showRegardlessForeground) {
        if (!showRegardlessForeground && !AppServiceNames.app.getModule(ActivityTracker.class).isForeground())
            return;
        if (TextUtils.isEmpty(msg))
            return;
        if (ThreadUtils.isMainThread()) {
            showShortToastNow(msg, duration, xOffset, yOffset);
        } else {
            TaskScheduler.getInstance().post(1, new DelayedToastRunnable(msg, duration, xOffset, yOffset));
        }
    }

    static void showShortToastNow(CharSequence msg, int duration, int xOffset, int yOffset) {
        if (shortToast == null) {
            createShortToast();
        }
        // Placement is reset to the center on every show because one Toast instance is shared by
        // all callers.
        shortToast.setGravity(Gravity.CENTER, 0, 0);
        // Toast.setText needs the custom view to hold a TextView with id android.R.id.message, so
        // gtoast and any layout given to setLayoutId must provide one.
        shortToast.setText(msg);
        shortToast.setDuration(duration);
        shortToast.show();
    }

    private static void createShortToast() {
        shortToast = new Toast(AppHolder.app);
        if(layoutId != 0) {
            shortToast.setView(inflateToastView(layoutId));
        } else {
            shortToast.setView(inflateToastView(R.layout.gtoast));
        }
    }

    private static View inflateToastView(int id) {
        return LayoutInflater.from(AppHolder.app).inflate(id, null);
    }

    public static void showDebugToast(CharSequence msg, int duration, int xOffset, int yOffset) {
        if (!AppServiceNames.app.getModule(ActivityTracker.class).isForeground())
            return;
        if (debugToast == null) {
            debugToast = new Toast(AppHolder.app);
            debugToast.setView(inflateToastView(R.layout.gtoast_debug));
        }
        debugToast.setGravity(Gravity.CENTER, 0, 0);
        debugToast.setText(msg);
        debugToast.setDuration(duration);
        debugToast.show();
    }

    public static void showToastDelayed(CharSequence message) {
        if (ThreadUtils.isMainThread()) {
            // On the main thread the message shows at once, through the debug toast with
            // LENGTH_LONG.
            showToast(message, Toast.LENGTH_LONG);
        } else {
            // Off the main thread, the Toast is not touched here; a DelayedShortToastRunnable is
            // posted instead.
            TaskScheduler.getInstance().post(1, new DelayedShortToastRunnable(message));
        }
    }

    public static void showToast(CharSequence msg, int duration) {
        showDebugToast(msg, duration, 0, 0);
    }
}
