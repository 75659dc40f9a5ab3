/*
 * Registers and cancels three repeating alarms that start LocalService. Each alarm starts at the
 * current time and carries a bundle whose LocalService_Op_Key is 4, 2 or 5, and the same number is
 * passed as the last AlarmHelper argument. Their intervals come from Clock.fromSeconds of 15
 * minutes, 90 minutes and 24 hours. Each cancel method rebuilds the bundle and number used by its
 * schedule counterpart.
 */
package unnamed;

import android.os.Bundle;

import com.duowan.xgame.service.LocalService;

import java.util.Calendar;

public class LocalServiceScheduler {
    public LocalServiceScheduler() {
        super();
    }

    public static void scheduleAll() {
        LocalServiceScheduler.scheduleMediumTimer();
        LocalServiceScheduler.scheduleShortTimer();
        LocalServiceScheduler.scheduleDailyTimer();
    }

    public static void cancelAll() {
        LocalServiceScheduler.cancelMediumTimer();
        LocalServiceScheduler.cancelShortTimer();
        LocalServiceScheduler.cancelDailyTimer();
    }

    private static void scheduleShortTimer() {
        Calendar calendar = Calendar.getInstance();
        // The calendar only carries the current millisecond time, which becomes the first trigger
        // time.
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 15 * 60 = 900 seconds.
        long interval = Clock.fromSeconds(15 * 60);
        Bundle bundle = new Bundle();
        // The op key and the trailing argument share one value; cancelShortTimer repeats both.
        bundle.putInt("LocalService_Op_Key", 4);
        AlarmHelper.scheduleRepeating(AppEnv.appContext, Long.valueOf(calendar.getTimeInMillis()), Long.valueOf(interval), LocalService.class, "com.duowan.xgame.service.LocalService", bundle, 4);
    }

    private static void scheduleMediumTimer() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 90 * 60 = 5400 seconds.
        long interval = Clock.fromSeconds(90 * 60);
        Bundle bundle = new Bundle();
        bundle.putInt("LocalService_Op_Key", 2);
        AlarmHelper.scheduleRepeating(AppEnv.appContext, Long.valueOf(calendar.getTimeInMillis()), Long.valueOf(interval), LocalService.class, "com.duowan.xgame.service.LocalService", bundle, 2);
    }

    private static void scheduleDailyTimer() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 24 * 60 * 60 = 86400 seconds.
        long interval = Clock.fromSeconds(24 * 60 * 60);
        Bundle bundle = new Bundle();
        bundle.putInt("LocalService_Op_Key", 5);
        AlarmHelper.scheduleRepeating(AppEnv.appContext, Long.valueOf(calendar.getTimeInMillis()), Long.valueOf(interval), LocalService.class, "com.duowan.xgame.service.LocalService", bundle, 5);
    }

    private static void cancelMediumTimer() {
        Bundle bundle = new Bundle();
        bundle.putInt("LocalService_Op_Key", 2);
        AlarmHelper.cancelScheduled(AppEnv.appContext, LocalService.class, "com.duowan.xgame.service.LocalService", bundle, 2);
    }

    private static void cancelShortTimer() {
        Bundle bundle = new Bundle();
        bundle.putInt("LocalService_Op_Key", 4);
        AlarmHelper.cancelScheduled(AppEnv.appContext, LocalService.class, "com.duowan.xgame.service.LocalService", bundle, 4);
    }

    private static void cancelDailyTimer() {
        Bundle bundle = new Bundle();
        bundle.putInt("LocalService_Op_Key", 5);
        AlarmHelper.cancelScheduled(AppEnv.appContext, LocalService.class, "com.duowan.xgame.service.LocalService", bundle, 5);
    }
}
