/*
 * Handles taps on links inside chat text by passing the URL to AppSchemeHandler together with the
 * activity that ActivityTracker reports as current.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.duowan.xgame.ui.im.chatitem.ChatContentText;
import com.duowan.xgame.ui.utils.AppSchemeHandler;

public class ChatContentTextLinkClickListener implements LinkSpan.OnLinkClickListener {
    
    final ChatContentText text;
    
    public ChatContentTextLinkClickListener(ChatContentText text){
        this.text = text;
    }

    @Override
    public void onClick(String linkUrl) {
        // Null or empty URLs are ignored, and nothing happens when no activity is current.
        if (!TextUtils.isEmpty(linkUrl)) {
            Activity activity = AppServiceNames.app.get(ActivityTracker.class).getCurrent();
            if (activity != null) {
                AppSchemeHandler.handleScheme(linkUrl, activity, false);
            }
        }
    }

}
