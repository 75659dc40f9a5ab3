/*
 * Click handler that passes each tap to the guild creation activity's static submitForm method,
 * together with the activity it holds.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.CreateGuildActivity;

public class CreateGuildClickListener implements View.OnClickListener {
   final CreateGuildActivity activity;

   public CreateGuildClickListener(CreateGuildActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      CreateGuildActivity.submitForm(this.activity);
   }
}
