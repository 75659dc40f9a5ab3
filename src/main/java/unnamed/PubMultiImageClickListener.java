/*
 * The listener keeps the chat row it was built for and reads that row's message only at click
 * time, so it always uses the message the row shows when tapped.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatItemView;
import com.duowan.xgame.ui.utils.AppSchemeHandler;

/**
 * A click on an official message opens the link of its first entry.
 */
public class PubMultiImageClickListener implements View.OnClickListener {
    final ChatItemView item;

    public PubMultiImageClickListener(ChatItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Nothing opens when the row has no message, the message has no pub entries, or the view's
        // context is not an Activity, which handleScheme needs.
        if (item.mMessage != null && item.mMessage.localMessage.pub != null && item.mMessage.localMessage.pub.length > 0
                && v.getContext() instanceof Activity) {
            AppSchemeHandler.handleScheme(item.mMessage.localMessage.pub[0].url, (Activity) v.getContext(), false);
        }
    }
}
