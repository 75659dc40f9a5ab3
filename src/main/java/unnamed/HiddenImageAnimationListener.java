/*
 * Follows the hidden image view's animation. When the animation starts, it hides the progress
 * wheel and the countdown text. When it ends, it asks the shared HiddenPicViewController to remove
 * the view.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.xgame.ui.im.HiddenImageView;
import com.duowan.xgame.ui.im.HiddenPicViewController;

public class HiddenImageAnimationListener implements Animation.AnimationListener {
    
    final HiddenImageView view;
    
    public HiddenImageAnimationListener(HiddenImageView view){
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // INVISIBLE hides the wheel and the time text but keeps their layout space.
        HiddenImageView.getProgressWheel(this.view).setVisibility(View.INVISIBLE);
        HiddenImageView.getTime(this.view).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is removed only once the animation has finished.
        HiddenPicViewController.sInstance.removeView();
    }

}
