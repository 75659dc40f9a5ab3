/*
 * Pull-to-refresh handler that asks the gift module to reload gifts, passing the activity's
 * refreshHandler to receive the result.
 */
package unnamed;

import com.duowan.xgame.ui.gift.GiftCenterActivity;

public class GiftCenterRefreshListener implements RefreshListener {
   final GiftCenterActivity activity;

   public GiftCenterRefreshListener(GiftCenterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
      AppServiceNames.gift.getModule(PresentApi.class).loadGifts(this.activity.refreshHandler);
   }
}
