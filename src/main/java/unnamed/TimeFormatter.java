package unnamed;

import android.content.Context;

import com.duowan.xgame.R;

import java.util.Calendar;

/**
 * A moment given in seconds, split into its local calendar fields (month counts from 1), and the
 * texts the screens show for a moment: the clock time of a message, and how long ago a user was
 * last seen.
 */
public class TimeFormatter {
    private final long seconds;
    private final Calendar calendar = Calendar.getInstance();

    private TimeFormatter(long seconds) {
        this.seconds = seconds;
        calendar.setTimeInMillis(seconds * 1000);
    }

    public static TimeFormatter of(long seconds) {
        return new TimeFormatter(seconds);
    }

    public static int compare(TimeFormatter a, TimeFormatter b) {
        return a.seconds < b.seconds ? -1 : (a.seconds == b.seconds ? 0 : 1);
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public int getSecond() {
        return calendar.get(Calendar.SECOND);
    }

    public int year() {
        return getYear();
    }

    public int month() {
        return getMonth();
    }

    public int day() {
        return getDay();
    }

    private static Calendar startOfDay(Calendar c) {
        Calendar day = (Calendar) c.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Days from this moment's date to today's: 0 today, 1 yesterday.
     */
    private long daysBeforeToday() {
        long millis = startOfDay(Calendar.getInstance()).getTimeInMillis() - startOfDay(calendar).getTimeInMillis();
        return Math.round(millis / (24 * 3600 * 1000.0));
    }

    /**
     * Today: the part of the day and the clock time ("a.m. 9:05"); yesterday: that word and the
     * 24-hour time; earlier: the date.
     */
    public static String format(Context context, long seconds) {
        TimeFormatter t = of(seconds);
        String clock = String.format("%d:%02d", t.getHour(), t.getMinute());
        long days = t.daysBeforeToday();
        if (days == 0) {
            int hour = t.getHour();
            int part = hour < 12 ? R.string.ts_a_m : (hour < 18 ? R.string.ts_p_m : R.string.ts_night);
            int hour12 = hour % 12 == 0 ? 12 : hour % 12;
            return context.getString(part) + " " + String.format("%d:%02d", hour12, t.getMinute());
        }
        if (days == 1) {
            return context.getString(R.string.ts_yesterday) + " " + clock;
        }
        return context.getString(R.string.ts_year_month_format, t.getYear(), t.getMonth(), t.getDay());
    }

    public static String formatTimestamp(Context context, long seconds) {
        return format(context, seconds);
    }

    /**
     * How long ago: just now, minutes, hours, days, months or years before.
     */
    public static String formatTime(Context context, long seconds) {
        long ago = Math.max(0, System.currentTimeMillis() / 1000 - seconds);
        if (ago < 60) {
            return context.getString(R.string.ts_just_before);
        }
        if (ago < 3600) {
            return context.getString(R.string.ts_minute_before, ago / 60);
        }
        if (ago < 24 * 3600) {
            return context.getString(R.string.ts_hour_before, ago / 3600);
        }
        if (ago < 30L * 24 * 3600) {
            return context.getString(R.string.ts_day_before, ago / (24 * 3600));
        }
        if (ago < 365L * 24 * 3600) {
            return context.getString(R.string.ts_month_before, ago / (30L * 24 * 3600));
        }
        return context.getString(R.string.ts_year_before, ago / (365L * 24 * 3600));
    }

    public static String formatLoginTime(Context context, long seconds) {
        return formatTime(context, seconds);
    }
}
