/*
 * Opens the sender's profile, reading the message from the portrait view this listener was built
 * with.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.chatitem.ChatPortraitView;
import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * A click on a sender's portrait opens the sender's profile.
 */
public class PortraitClickListener implements View.OnClickListener {
    final ChatPortraitView view;

    public PortraitClickListener(ChatPortraitView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        JMessage message = ChatPortraitView.getMessage(view);
        // goUserInfo needs an Activity, so a portrait in another kind of context, or one without a
        // message, ignores the click.
        if (message != null && v.getContext() instanceof Activity) {
            UserInfoActivity.goUserInfo((Activity) v.getContext(), message.uid());
        }
    }
}
