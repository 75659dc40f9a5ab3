/*
 * Handles the server reply to the create-group request sent after the logo upload, reaching the
 * activity through the upload callback that created it. Both outcomes dismiss the progress dialog.
 * Success shows a toast, records a statistics event and closes the activity; failure hands the
 * result to the error reporter.
 */
package unnamed;

import com.duowan.xgame.R;

class CreateGuildRequestCallback implements ProtoRequest.ResponseCallback {
   final CreateGuildUploadCallback callback;

   CreateGuildRequestCallback(CreateGuildUploadCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onRespond(Response response) {
      this.callback.activity.getDialogManager().dismissDialog();
      if(response.proto.result.success) {
         ToastUtils.showStringResource(R.string.create_success);
         StatReporter.reportEvent(this.callback.activity, UserSession.getUid(), "CLICK_I_WANT_BE_GUILD_OWNER_SUCCESS");
         // -1 is Activity.RESULT_OK, so a caller that started this screen for a result sees
         // success.
         this.callback.activity.setResult(-1);
         this.callback.activity.finish();
      } else {
         ErrorReporter3.showError(this, response.proto.result);
      }

   }

   @Override
   public void onTimeOut(Response response) {
      this.callback.activity.getDialogManager().dismissDialog();
      ToastUtils.showStringResource(R.string.time_out);
   }
}
