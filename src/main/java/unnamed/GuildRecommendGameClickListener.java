/*
 * Handles a tap on a recommended game by looking up that game's guild record for the activity's
 * group id and passing it to the settings header. The header's boolean result is returned to the
 * list item as the click's outcome.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.guild.GuildGameSettingActivity;
import com.duowan.xgame.ui.guild.view.GuildRecommendGameListItem;

public class GuildRecommendGameClickListener implements GuildRecommendGameListItem.OnGameClickListener {
   final GuildGameSettingActivity activity;

   public GuildRecommendGameClickListener(GuildGameSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onClick(JGameInfo info) {
      return GuildGameSettingActivity.getGuildGameSettingHeader(this.activity)
            .updateGuildGame(JGameGuildInfo.info(GuildGameSettingActivity.getGid(this.activity), info.gameid));
   }
}
