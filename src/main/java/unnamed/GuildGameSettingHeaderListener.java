/*
 * When the adapter's header count changes, schedules a header refresh through the task scheduler
 * with a delay of 10. Footer changes are ignored.
 */
package unnamed;

import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

public class GuildGameSettingHeaderListener implements HeaderFooterAdapter.HeaderFooterListener {
   final GuildGameSettingActivity activity;

   public GuildGameSettingHeaderListener(GuildGameSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFooterChanged(int count) {}

   @Override
   public void onHeaderChanged(int count) {
      TaskScheduler.getInstance().postDelayed(1, new GuildGameSettingRefreshRunnable(this), (long)10);
   }
}
