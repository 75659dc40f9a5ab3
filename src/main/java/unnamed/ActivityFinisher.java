package unnamed;

import android.app.Activity;

import com.duowan.xgame.R;

/**
 * Sets the closing animation of an activity that has just finished.
 */
public class ActivityFinisher {
    public static void finishWithAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
