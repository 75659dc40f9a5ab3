/*
 * Detects the soft keyboard on each global layout pass by comparing the root view height with the
 * window's visible frame. Listeners hear only when the open state flips, in the order they were
 * added, and null entries are skipped. The constructor registers itself on the view's tree
 * observer, so watching starts at once.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * A listener that detect the soft keyboard status.
 */
public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * Listener interface to trigger the open of soft keyboard
	 */
	public interface SoftKeyboardListener {
		void onSoftKeyboardOpened(int keyboardHeight);

		void onSoftKeyboardClosed();
	}

	private final View view;
	/**
	 * Last known state; it decides which transition the next layout pass can report.
	 */
	private boolean keyboardOpened;
	private final List<SoftKeyboardListener> listeners = new LinkedList<SoftKeyboardWatcher.SoftKeyboardListener>();
	private int keyboardHeight;

	public SoftKeyboardWatcher(View view, boolean isOpen) {
		this.view = view;
		keyboardOpened = isOpen;
		this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	public SoftKeyboardWatcher(View view) {
		this(view, false);
	}

	@Override
	public void onGlobalLayout() {
		Rect r = new Rect();

		view.getWindowVisibleDisplayFrame(r);

		int screenHeight = view.getRootView().getHeight();
		// For example, a root height of 1920 px with a visible frame of 1200 px gives 720, which
		// counts as open and is passed on as the keyboard height.
		int heightDiff = screenHeight - (r.bottom - r.top);
		// A difference of exactly 100 px changes the state in neither direction.
		if (!keyboardOpened && (heightDiff > 100)) {
			keyboardOpened = true;
			notifyKeyboardOpened(heightDiff);
		} else if (keyboardOpened && (heightDiff < 100)) {
			keyboardOpened = false;
			notifyKeyboardClosed();
		}
	}

	/**
	 * Changes the state without notifying listeners.
	 */
	public void setIsSoftKeyboardOpened(boolean isOpened) {
		keyboardOpened = isOpened;
	}

	public void addListener(SoftKeyboardListener listener) {
		listeners.add(listener);
	}

	private void notifyKeyboardOpened(int keyboardHeight) {
		this.keyboardHeight = keyboardHeight;

		for (SoftKeyboardListener listener : listeners) {
			if (listener != null) {
				listener.onSoftKeyboardOpened(keyboardHeight);
			}
		}
	}

	private void notifyKeyboardClosed() {
		for (SoftKeyboardListener listener : listeners) {
			if (listener != null) {
				listener.onSoftKeyboardClosed();
			}
		}
	}
}
