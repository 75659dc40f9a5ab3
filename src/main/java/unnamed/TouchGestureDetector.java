package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Tap, double-tap and scroll detection for the image browser.
 */
public class TouchGestureDetector extends GestureDetector {

    /**
     * Receives the gestures; every callback declines by default.
     */
    public static class TouchListener extends GestureDetector.SimpleOnGestureListener {
    }

    public TouchGestureDetector(Context context, TouchListener listener) {
        super(context, listener);
        setOnDoubleTapListener(listener);
    }
}
