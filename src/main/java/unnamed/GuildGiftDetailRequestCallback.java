/*
 * Handles the reply to a take-gift request from the guild gift detail screen. Both cases dismiss
 * the progress dialog. A reply then goes to the activity's onTakeResult, while a timeout shows a
 * toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.gift.GuildGiftDetailActivity;

public class GuildGiftDetailRequestCallback implements ProtoRequest.ResponseCallback {
   final GuildGiftDetailActivity activity;

   public GuildGiftDetailRequestCallback(GuildGiftDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRespond(Response response) {
      this.activity.getDialogManager().dismissDialog();
      GuildGiftDetailActivity.onTakeResult(this.activity, response);
   }

   @Override
   public void onTimeOut(Response response) {
      this.activity.getDialogManager().dismissDialog();
      ToastUtils.showStringResource(R.string.time_out);
   }
}
