/*
 * Opens a new gift management dialog each time a gift in the guild's list is clicked, passing the
 * activity's group id mGid and the clicked gift id.
 */
package unnamed;

import com.duowan.xgame.ui.gift.GiftListItem;
import com.duowan.xgame.ui.gift.GiftManageDialog;
import com.duowan.xgame.ui.gift.GuildGiftManageActivity;

public class GuildGiftManageItemListener implements GiftListItem.GiftClickListener {
   final GuildGiftManageActivity activity;

   public GuildGiftManageItemListener(GuildGiftManageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(long giftId) {
      (new GiftManageDialog(this.activity)).show(this.activity.mGid, giftId);
   }
}
