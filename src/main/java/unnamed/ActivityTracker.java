package unnamed;

import android.app.Activity;

/**
 * What the app module knows of the activities: whether the app is in the foreground, and the
 * activity on top (null while none is).
 */
public interface ActivityTracker {
    boolean isForeground();

    Activity getCurrentActivity();

    default Activity current() {
        return getCurrentActivity();
    }

    default Activity getCurrent() {
        return getCurrentActivity();
    }

    default Activity getTopActivity() {
        return getCurrentActivity();
    }
}
