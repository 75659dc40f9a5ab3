/*
 * Posted by ToastUtils.showToastDelayed from off the main thread. When run, it shows its message
 * through the two-argument showToast with Toast.LENGTH_LONG.
 */
package unnamed;

import android.widget.Toast;

final class DelayedShortToastRunnable implements Runnable {
    final CharSequence message;

    DelayedShortToastRunnable(CharSequence charSequence) {
        this.message = charSequence;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.message, Toast.LENGTH_LONG);
    }
}
