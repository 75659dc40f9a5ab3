/*
 * Handles the reply to a gift application request. Both outcomes first dismiss the activity's
 * progress dialog. A reply is then handed to the activity's own result handler, while a timeout
 * only shows a toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.gift.ApplyGiftActivity;

public class ApplyGiftRequestCallback implements ProtoRequest.ResponseCallback {
   final ApplyGiftActivity activity;

   public ApplyGiftRequestCallback(ApplyGiftActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRespond(Response response) {
      this.activity.getDialogManager().dismissDialog();
      ApplyGiftActivity.handleApplyResult(this.activity, response);
   }

   @Override
   public void onTimeOut(Response response) {
      this.activity.getDialogManager().dismissDialog();
      ToastUtils.showStringResource(R.string.time_out);
   }
}
