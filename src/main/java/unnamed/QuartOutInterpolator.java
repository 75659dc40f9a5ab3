/*
 * Eases progress as (t-1)^5 + 1, so t=0.5 gives 0.96875: a fast start with a gentle end.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuartOutInterpolator
implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (input -= 1.0f) * (input * input * input * input) + 1.0f;
    }
}
