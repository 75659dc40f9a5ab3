/*
 * Copies the gift code of a my-gift row to the clipboard and confirms with a toast. A row without
 * info or without a code ignores the tap.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.gift.view.MyGiftListItem;

public class MyGiftCopyClickListener implements View.OnClickListener {
   final MyGiftListItem item;

   public MyGiftCopyClickListener(MyGiftListItem item) {
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      if(this.item.mInfo != null && this.item.mInfo.code != null) {
         DensityUtil.copyToClipboard(this.item.mInfo.code);
         ToastUtils.showStringResource(R.string.copy_success);
      }

   }
}
