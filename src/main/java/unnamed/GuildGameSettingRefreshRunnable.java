/*
 * Delayed task that tells the guild game settings header to refresh its data, skipping the refresh
 * when the activity has no header at that moment.
 */
package unnamed;

import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

class GuildGameSettingRefreshRunnable implements Runnable {
   final GuildGameSettingHeaderListener listener;

   GuildGameSettingRefreshRunnable(GuildGameSettingHeaderListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      if(GuildGameSettingActivity.getGuildGameSettingHeader(this.listener.activity) != null) {
         GuildGameSettingActivity.getGuildGameSettingHeader(this.listener.activity).notifyDataSetChanged();
      }

   }
}
