/*
 * Click handler that hands each tap to the guild gift detail activity's static onButtonClick
 * method, together with that activity.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.gift.GuildGiftDetailActivity;

public class GuildGiftDetailClickListener implements View.OnClickListener {
   final GuildGiftDetailActivity activity;

   public GuildGiftDetailClickListener(GuildGiftDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      GuildGiftDetailActivity.onButtonClick(this.activity);
   }
}
