/*
 * Click handler for a guild cell in the game setting grid. It asks the header that owns the grid
 * adapter to remove this listener's guild game.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.ui.guild.view.GuildGameSettingHeader;

public class GameSettingGuildClickListener implements View.OnClickListener {

  final GuildGameSettingHeader.GuildGameGridAdapter holder;
  /**
   * The guild info is fixed per listener, so each cell needs its own instance.
   */
  final JGameGuildInfo guildInfo;

  public GameSettingGuildClickListener(GuildGameSettingHeader.GuildGameGridAdapter holder, JGameGuildInfo guildInfo) {
    this.holder = holder;
    this.guildInfo = guildInfo;
  }

  @Override
  public void onClick(View v) {
    GuildGameSettingHeader.dispatchRemoveGuildGame(holder.header, guildInfo);
  }
}
