/*
 * Starts a chat with the user shown on the info screen. The uid goes to ChatMessageHelper first,
 * then the chat screen opens for that same uid.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.UserChatActivity;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class StartChatClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	public StartChatClickListener(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		ChatMessageHelper.pushUserChat(UserInfoActivity.getUid(activity));
		UserChatActivity.gotoUserChatActivity(activity, UserInfoActivity.getUid(activity));
	}

}
