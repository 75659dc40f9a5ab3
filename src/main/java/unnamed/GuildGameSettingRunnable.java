/*
 * Task that, for the given guild game settings activity, runs its view setup first and then
 * rebinds its lists.
 */
package unnamed;

import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

public class GuildGameSettingRunnable implements Runnable {
   final GuildGameSettingActivity activity;

   public GuildGameSettingRunnable(GuildGameSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      GuildGameSettingActivity.initViewsFor(this.activity);
      GuildGameSettingActivity.rebindListsFor(this.activity);
   }
}
