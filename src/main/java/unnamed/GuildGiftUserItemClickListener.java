/*
 * Click handler that opens the profile of the user shown in a guild gift user row. The row's
 * context must be an Activity, or the cast throws.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.gift.GuildGiftUserListItem;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class GuildGiftUserItemClickListener implements View.OnClickListener {
   final GuildGiftUserListItem item;

   public GuildGiftUserItemClickListener(GuildGiftUserListItem item) {
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      UserInfoActivity.goUserInfo((Activity)this.item.getContext(), this.item.mUser.member.user.uid.longValue());
   }
}
