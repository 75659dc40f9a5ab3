/*
 * Opens the user list for a guild gift. The start bundle carries the current group id under the
 * key group_id and the gift id under game_gift_id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.ui.gift.GuildGiftDetailActivity;
import com.duowan.xgame.ui.gift.GuildGiftUserListActivity;

public class GuildGiftUserListClickListener implements View.OnClickListener {
   final GuildGiftDetailActivity activity;

   public GuildGiftUserListClickListener(GuildGiftDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Bundle bundle = new Bundle();
      bundle.putLong("group_id", this.activity.mGid);
      bundle.putInt("game_gift_id", this.activity.mGiftId);
      ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this.activity, GuildGiftUserListActivity.class, bundle));
   }
}
