/*
 * Posts status bar notifications in the legacy Notification style. showIdNotification takes the id
 * and icon from a NotificationID and always opens NotificationActivity. showNotification builds
 * the ticker, the tap intent and an optional badge, then hands the result to postNotification,
 * which notifies the system manager under the given id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.duowan.xgame.ui.notification.NotificationActivity;
import com.duowan.xgame.ui.notification.NotificationID;

public class NotificationHelper {
    public static void postNotification(final Context context, final int notificationId, final Notification notification) {
        ((NotificationManager) context.getSystemService("notification")).notify(notificationId, notification);
    }

    public static void showNotification(final Context context, final int notificationId, final int icon, final String title, final String text, final Class<?> clazz, final int messageCount) {
        final Notification notification = new Notification();
        notification.icon = icon;
        // The ticker joins title and text as "title: text".
        notification.tickerText = title + ": " + text;
        final Intent intent = new Intent(context, clazz);
        // The target activity receives the id, so it can tell which notification was tapped.
        intent.putExtra("notification_id", notificationId);
        // 134217728 is FLAG_UPDATE_CURRENT. The notification id is the request code, so each id
        // keeps its own PendingIntent and extras.
        notification.setLatestEventInfo(context, title, text, PendingIntent.getActivity(context, notificationId, intent, 134217728));
        // A count of zero or less skips the badge entirely.
        if (messageCount > 0) {
            // Vendor-specific message count badge, set by reflection where present
            try {
                final Object value = notification.getClass().getDeclaredField("extraNotification").get(notification);
                value.getClass().getDeclaredMethod("setMessageCount", Integer.TYPE).invoke(value, messageCount);
            } catch (Exception ex) {
                // A missing field or method is logged and the notification is still posted without
                // a badge.
                Logger.error(notification, "notification not has this method : " + ex);
            }
        }
        postNotification(context, notificationId, notification);
    }

    public static void showIdNotification(final Context context, final NotificationID notificationID, final String title, final String text, final int messageCount) {
        showNotification(context, notificationID.getOrdinal(), notificationID.getIconRes(), title, text, NotificationActivity.class, messageCount);
    }
}
