/*
 * Each click asks ChatItemPubMultiImageItem for the entry this item shows, then hands that entry's
 * url and the hosting Activity to AppSchemeHandler.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.im.chatitem.ChatItemPubMultiImageItem;
import com.duowan.xgame.ui.utils.AppSchemeHandler;

/**
 * A click on one entry of an official message opens that entry's link.
 */
public class PubMultiImageItemClickListener implements View.OnClickListener {
    final ChatItemPubMultiImageItem item;

    public PubMultiImageItemClickListener(ChatItemPubMultiImageItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The entry is looked up when the click happens, not when the listener is made, so a
        // rebound item opens its current link.
        MessageDef.PubInfo info = ChatItemPubMultiImageItem.getInfo(item);
        // No link opens without an entry or an Activity context.
        if (info != null && v.getContext() instanceof Activity) {
            AppSchemeHandler.handleScheme(info.url, (Activity) v.getContext(), false);
        }
    }
}
