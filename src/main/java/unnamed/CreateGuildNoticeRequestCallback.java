/*
 * Handles the reply to a guild notice submission, and every outcome dismisses the progress dialog.
 * Only a successful result shows a success toast, clears the activity's mIsCancel flag and closes
 * the activity. A failed result leaves the activity open with no message, and a timeout shows a
 * toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.CreateGuildNoticeActivity;

public class CreateGuildNoticeRequestCallback implements ProtoRequest.ResponseCallback {
   final CreateGuildNoticeActivity activity;

   public CreateGuildNoticeRequestCallback(CreateGuildNoticeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRespond(Response response) {
      this.activity.getDialogManager().dismissDialog();
      if(response.proto.result.success) {
         ToastUtils.showStringResource(R.string.success);
         this.activity.mIsCancel = false;
         this.activity.finish();
      }

   }

   @Override
   public void onTimeOut(Response response) {
      this.activity.getDialogManager().dismissDialog();
      ToastUtils.showStringResource(R.string.time_out);
   }
}
