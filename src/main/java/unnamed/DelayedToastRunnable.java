/*
 * Carries a toast message, duration and offsets captured off the main thread. ToastUtils posts it,
 * so that showShortToastNow later runs with these values.
 */
package unnamed;

final class DelayedToastRunnable implements Runnable {
    final CharSequence msg;
    final int duration;
    final int xOffset;
    final int yOffset;

    DelayedToastRunnable(CharSequence charSequence, int duration, int xOffset, int yOffset) {
        this.msg = charSequence;
        this.duration = duration;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void run() {
        ToastUtils.showShortToastNow(this.msg, this.duration, this.xOffset, this.yOffset);
    }
}
