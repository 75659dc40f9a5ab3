/*
 * Share button handler on the gift detail screen: starts sharing the activity's gift id and
 * records a click_share statistic.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.game.GameGiftDetailActivity;

public class GiftDetailShareClickListener implements View.OnClickListener {
	final GameGiftDetailActivity activity;

	public GiftDetailShareClickListener(GameGiftDetailActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View view) {
		ShowShareHelper.shareGift(activity, activity.mGiftId);
		StatReporter.report("click_share");
	}
}
