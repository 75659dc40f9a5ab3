/*
 * Updates the hidden image view while Universal Image Loader loads its picture. The progress wheel
 * shows while loading. A failure shows a toast and dismisses the viewer, and a success marks the
 * image read and starts a countdown. Each callback acts only while the view is showing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.HiddenImageView;
import com.duowan.xgame.ui.im.HiddenPicViewController;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class HiddenImageLoadingListener implements ImageLoadingListener{
    
    final HiddenImageView view;  
    
    public HiddenImageLoadingListener(HiddenImageView view) {
        this.view = view;
    }

    @Override
    public void onLoadingStarted(String uri, View v) {
        if(HiddenImageView.isShowing(view)){
            HiddenImageView.getProgressWheel(view).setVisibility(View.VISIBLE);
            HiddenImageView.getTime(view).setVisibility(View.INVISIBLE);         
        }    
    }

    /**
     * Sets the wheel's progress to the given value, but only while the view is showing.
     */
    public void onLoadingProgressUpdate(int progress) {    
        if(HiddenImageView.isShowing(view)){
            HiddenImageView.getProgressWheel(view).setProgress(progress);  
        }    
    }

    @Override
    public void onLoadingFailed(String failedUri, View view, FailReason reason) {
        // The parameter named view shadows the field here, so this.view is needed to reach the
        // HiddenImageView.
        if (HiddenImageView.isShowing(this.view)) {
            HiddenImageView.getProgressWheel(this.view).setVisibility(View.GONE);  
            HiddenImageView.getTime(this.view).setVisibility(View.INVISIBLE);
            ToastUtils.showStringResource(R.string.hidden_message_load_failed);
            HiddenPicViewController.sInstance.dismiss();
        }
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        if (HiddenImageView.isShowing(this.view)) {
            HiddenImageView.getProgressWheel(this.view).setVisibility(View.GONE);
            // The countdown starts only when the view can count time; setHasRead runs first in
            // that case.
            if (HiddenImageView.canCountTime(this.view)) {
                HiddenImageView.setHasRead(this.view, true);
                HiddenImageView.getTime(this.view).setVisibility(View.VISIBLE);
                // The text starts at 5 and the first scheduled tick shows 4, so 5, 4, 3, 2, 1, 0
                // appear before the -1 tick dismisses the viewer.
                HiddenImageView.getTime(this.view).setText("5");
                HiddenImageView.callScheduleCountdown(this.view, 4);
            }
        }
    }

    @Override
    public void onLoadingCancelled(String uri, View v) {
        // A cancel hides the wheel and the time text but, unlike a failure, leaves the viewer
        // open.
        if(HiddenImageView.isShowing(view)){
            HiddenImageView.getProgressWheel(this.view).setVisibility(View.GONE);      
            HiddenImageView.getTime(this.view).setVisibility(View.INVISIBLE); 
        }     
    }

    public boolean careProgress() {
        return true;
    }

}
