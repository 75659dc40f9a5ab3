/*
 * A click opens the applicant's profile only when the row holds a message whose local part carries
 * an application with user info. The clicked view's context must also be an Activity, which
 * goUserInfo needs.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatItemView;
import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * A click on a contact application opens the applicant's profile.
 */
public class ContactApplyContentClickListener implements View.OnClickListener {
    final ChatItemView item;

    public ContactApplyContentClickListener(ChatItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Each link of the chain is checked for null, so a row without an application ignores the
        // click.
        if (item.mMessage != null && item.mMessage.localMessage.userApply != null
                && item.mMessage.localMessage.userApply.userInfo != null && v.getContext() instanceof Activity) {
            UserInfoActivity.goUserInfo((Activity) v.getContext(), item.mMessage.localMessage.userApply.userInfo.uid);
        }
    }
}
