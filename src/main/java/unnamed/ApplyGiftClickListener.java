/*
 * Handles the apply-for-gift button: it looks up the current guild and, only when the signed-in
 * user owns that guild, opens ApplyGiftActivity with the guild id and the header's gift id; any
 * other user gets a toast instead.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.game.view.GameGiftDetailHeader;
import com.duowan.xgame.ui.gift.ApplyGiftActivity;

public class ApplyGiftClickListener implements View.OnClickListener {

    final GameGiftDetailHeader header;

    public ApplyGiftClickListener(GameGiftDetailHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        JGroupInfo info = JGroupInfo.info(GuildUtils.getCurrentGuildId());
        // The owner id is compared with the current uid, and that result alone picks the branch.
        if (info.ownerId == UserInfo2.getUid()) {
            Bundle bundle = new Bundle();
            bundle.putLong("group_id", GuildUtils.getCurrentGuildId());
            // The gift id is read from the header when the click happens, so it is whatever gift
            // the header shows at that moment.
            bundle.putLong("game_gift_id", header.mGiftInfo.gamegiftid);
            // The header's context is cast to Activity, so the header must sit in an Activity
            // context or this throws ClassCastException.
            ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) header.getContext(), ApplyGiftActivity.class, bundle));
        } else {
            ToastUtil.showStringResource(R.string.only_guild_owner_can_apply);
        }
    }
}
