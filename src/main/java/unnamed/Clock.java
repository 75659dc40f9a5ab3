package unnamed;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.Date;

/**
 * Time values in the units their readers take: message timestamps and the uptime that
 * ServerClock adds on are in seconds, store stamps, intervals and file stamps in milliseconds.
 */
public class Clock {
    public static long currentTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    public static long currentStorestamp() {
        return System.currentTimeMillis();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime() / 1000;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long fromSeconds(int seconds) {
        return seconds * 1000L;
    }

    public static long interval(int millis) {
        return millis;
    }

    /**
     * Whole years from the birthday to today; a birthday later this year counts one year less.
     */
    public static int getAge(Date birthday) {
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
