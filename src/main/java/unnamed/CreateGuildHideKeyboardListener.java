/*
 * Click handler that hides the soft keyboard on each tap by passing the guild creation activity's
 * root view to the keyboard helper.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.CreateGuildActivity;

public class CreateGuildHideKeyboardListener implements View.OnClickListener {
   final CreateGuildActivity activity;

   public CreateGuildHideKeyboardListener(CreateGuildActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      DensityUtil.hideKeyboard(this.activity.mRootView);
   }
}
