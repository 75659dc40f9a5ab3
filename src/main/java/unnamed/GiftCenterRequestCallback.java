/*
 * Ends the gift center list's refresh state whether the request answers or times out, so the
 * pull-to-refresh indicator stops in either case; a timeout also shows a toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.gift.GiftCenterActivity;

public class GiftCenterRequestCallback implements ProtoRequest.ResponseCallback {
   final GiftCenterActivity activity;

   public GiftCenterRequestCallback(GiftCenterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRespond(Response response) {
      this.activity.mListView.onRefreshComplete();
   }

   @Override
   public void onTimeOut(Response response) {
      this.activity.mListView.onRefreshComplete();
      ToastUtils.showStringResource(R.string.time_out);
   }
}
