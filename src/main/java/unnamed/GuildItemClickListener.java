/*
 * Handles a click on a guild row of the discount list: if the row holds guild info, it opens that
 * guild's main screen from the row's context, which must be an Activity, and reports
 * go_game_discount_guild.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.game.view.GamePreferentialGuildItem;
import com.duowan.xgame.ui.guild.GuildMainActivity;

public class GuildItemClickListener implements View.OnClickListener {

    final GamePreferentialGuildItem item;

    public GuildItemClickListener(GamePreferentialGuildItem item) {
        super();
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (GamePreferentialGuildItem.getInfo(item) != null) {
            final Activity activity = (Activity) item.getContext();
            GuildMainActivity.gotoGuildMainActivity(activity, GamePreferentialGuildItem.getInfo(item).gid);
            StatReporter.report("go_game_discount_guild");
        }
    }
}
