/*
 * Click handler that forwards each tap to the gift application activity's static submit method,
 * passing the activity it holds.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.gift.ApplyGiftActivity;

public class ApplyGiftSubmitClickListener implements View.OnClickListener {
   final ApplyGiftActivity activity;

   public ApplyGiftSubmitClickListener(ApplyGiftActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      ApplyGiftActivity.submit(this.activity);
   }
}
