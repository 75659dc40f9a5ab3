/*
 * Builds a PendingIntent that starts the given service with an action and extras, and hands it to
 * AlarmManager to schedule or cancel. Both methods rebuild it from the same arguments, so a cancel
 * finds the alarm only when the class, action and request code match.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Repeating alarms that start a service; one alarm per request code.
 */
public class AlarmHelper {

    public static void scheduleRepeating(Context context, Long triggerAt, Long interval, Class<?> serviceClass, String action, Bundle extras, int requestCode) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // triggerAt is wall-clock milliseconds and the alarm wakes the device; a null triggerAt or
        // interval throws on unboxing.
        am.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, interval, pendingService(context, serviceClass, action, extras, requestCode));
    }

    public static void cancelScheduled(Context context, Class<?> serviceClass, String action, Bundle extras, int requestCode) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingService(context, serviceClass, action, extras, requestCode));
    }

    private static PendingIntent pendingService(Context context, Class<?> serviceClass, String action, Bundle extras, int requestCode) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        intent.putExtras(extras);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent, so each call
        // carries the latest Bundle.
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
