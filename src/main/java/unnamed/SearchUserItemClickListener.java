/*
 * Opens the user info screen for the clicked SearchUserItem's uid and skips the call when the item
 * has no user info; the item's context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.search.view.SearchUserItem;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class SearchUserItemClickListener implements View.OnClickListener {
	final SearchUserItem item;

	public SearchUserItemClickListener(SearchUserItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (SearchUserItem.getUserInfo(this.item) != null)
			UserInfoActivity.goUserInfo((Activity) this.item.getContext(),
					SearchUserItem.getUserInfo(this.item).uid);
	}
}
