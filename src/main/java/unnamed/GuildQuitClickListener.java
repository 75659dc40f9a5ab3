package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatItemView;
import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * A click on a member's notice row (one who quit, or one who applied) opens that member's
 * profile.
 */
public class GuildQuitClickListener implements View.OnClickListener {
    final ChatItemView item;

    public GuildQuitClickListener(ChatItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.mMessage != null && item.mMessage.localMessage.groupApply != null
                && item.mMessage.localMessage.groupApply.userInfo != null && v.getContext() instanceof Activity) {
            UserInfoActivity.goUserInfo((Activity) v.getContext(), item.mMessage.localMessage.groupApply.userInfo.uid);
        }
    }
}
