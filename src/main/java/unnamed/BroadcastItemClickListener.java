/*
 * Click handler for a broadcast contact row: opens the user-info screen for the uid in the row's
 * user info, casting the row's own context to an Activity to launch it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.contact.view.ContactListBroadcastItem;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class BroadcastItemClickListener implements View.OnClickListener {
	final ContactListBroadcastItem item;

	public BroadcastItemClickListener(ContactListBroadcastItem i) {
		item = i;
	}

	@Override
	public void onClick(View view) {
		UserInfoActivity.goUserInfo((Activity) item.getContext(), ContactListBroadcastItem.getKvoUserInfo(item).uid);
	}
}
