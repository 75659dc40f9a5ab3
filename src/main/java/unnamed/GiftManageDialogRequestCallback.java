/*
 * Handles the reply to a gift management request made from a dialog. The owner activity's progress
 * dialog is dismissed first and a failed result goes to the error reporter. The gift dialog closes
 * after any reply. On timeout the gift dialog stays open and only a toast is shown.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.gift.GiftManageDialog;

public class GiftManageDialogRequestCallback implements ProtoRequest.ResponseCallback {
   final GiftManageDialog dialog;

   public GiftManageDialogRequestCallback(GiftManageDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onRespond(Response response) {
      ((GActivity)this.dialog.getOwnerActivity()).getDialogManager().dismissDialog();
      if(!response.proto.result.success) {
         ErrorReporter3.showError(this, response.proto.result);
      }

      this.dialog.dismiss();
   }

   @Override
   public void onTimeOut(Response response) {
      ((GActivity)this.dialog.getOwnerActivity()).getDialogManager().dismissDialog();
      ToastUtils.showStringResource(R.string.time_out);
   }
}
