/*
 * Formats, parses and compares millisecond timestamps using shared static SimpleDateFormat
 * instances built by GarlaVelUtils. formatDateTime picks a format by recency, in this order:
 * today, yesterday, within 7 days, within 180 days, and older. setMemberStatus uses that result
 * for last-seen text. The recency checks use the device clock and the default Calendar.
 */
package mobi.garlavel.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.utils.SpannableUtils;
import mobi.garlavel.messenger.util.UserUtils;

public class DateUtils {

    /**
     * 30 minutes is 1,800,000 ms; hasTimeDiffMoreThanHalfHour divides by it.
     */
    private static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);
    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final SimpleDateFormat TIME_FORMAT = GarlaVelUtils.getDateFormat("hh:mm a");
    private static final SimpleDateFormat DATE_TIME_FORMAT = GarlaVelUtils.getDateFormat("dd MMM yyyy hh:mm a");
    private static final SimpleDateFormat DATE_ONLY_FORMAT = GarlaVelUtils.getDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat DATE_ONLY_SLASH_FORMAT = GarlaVelUtils.getDateFormat("yyyy/MM/dd");
    private static final SimpleDateFormat WEEKDAY_DATE_TIME_FORMAT = GarlaVelUtils.getDateFormat("EEE, dd MMM hh:mm a");
    private static final SimpleDateFormat SHORT_DATE_TIME_FORMAT = GarlaVelUtils.getDateFormat("dd MMM hh:mm a");
    private static final SimpleDateFormat SCHEDULE_DATE_TIME_FORMAT = GarlaVelUtils.getDateFormat("MMM dd, hh:mm a");
    public static final SimpleDateFormat LOGS_HEADER_DATE_FORMAT = GarlaVelUtils.getDateFormatWithUsLocale("EEE, dd MMM yyyy HH:mm:ss z");
    public static final SimpleDateFormat TIMEZONE_FORMAT = GarlaVelUtils.getDateFormat("z");

    private DateUtils() {
    }

    public static Calendar createCalendar(long time) {
        return createCalendar(new Date(time));
    }

    public static Calendar createCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    private static String formatWeekdayDateTime(long millis) {
        return WEEKDAY_DATE_TIME_FORMAT.format(millis);
    }

    private static String formatShortDateTime(long millis) {
        return SHORT_DATE_TIME_FORMAT.format(millis);
    }

    /**
     * Days are truncated, so 7 days 23 hours counts as 7 and passes. A future timestamp gives a
     * negative difference and also passes.
     */
    private static boolean isWithinLastWeek(long timestamp) {
        long diff = System.currentTimeMillis() - timestamp;
        long diffInDays = TimeUnit.MILLISECONDS.toDays(diff);
        return diffInDays <= 7;
    }

    /**
     * Compares year and day-of-year in the default calendar, so two times 5 minutes apart across
     * midnight are different days.
     */
    private static boolean isSameDay(long millis1, long millis2) {
        Calendar calendar1 = createCalendar(millis1);
        Calendar calendar2 = createCalendar(millis2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isWithinLastHalfYear(long timestamp) {
        long diff = System.currentTimeMillis() - timestamp;
        long diffInDays = TimeUnit.MILLISECONDS.toDays(diff);
        return diffInDays <= 180;
    }

    private static boolean isToday(long millis) {
        return isSameDay(millis, System.currentTimeMillis());
    }

    public static String formatDate(long millis) {
        return DATE_TIME_FORMAT.format(millis);
    }

    public static String formatDateForSchedule(long millis) {
        return SCHEDULE_DATE_TIME_FORMAT.format(millis);
    }

    public static String formatDateOnly(long millis) {
        return DATE_ONLY_FORMAT.format(millis);
    }

    public static String formatDateOnlyWithSlashes(long millis) {
        return DATE_ONLY_SLASH_FORMAT.format(millis);
    }

    public static CharSequence formatDateTime(Resources res, long millis) {
        final String dateTime;
        // The order matters because each later test is broader than the one before; today and
        // yesterday would otherwise be shown in the weekday form.
        if (isToday(millis)) {
            dateTime = res.getString(R.string.chat_message_today_date, formatTime(millis));
        } else if (isYesterday(millis)) {
            dateTime = res.getString(R.string.chat_message_yesterday_date, formatTime(millis));
        } else if (isWithinLastWeek(millis)) {
            dateTime = formatWeekdayDateTime(millis);
        } else if (isWithinLastHalfYear(millis)) {
            dateTime = formatShortDateTime(millis);
        } else {
            dateTime = formatDate(millis);
        }
        // The medium-weight span begins 8 characters before the end of whichever string was
        // chosen.
        return SpannableUtils.getMediumTypefaceSpan(dateTime, dateTime.length() - 8);
    }

    public static void setMemberStatus(UserModel user, TextView statusView, Context context, String onlineStatus) {
        // Online status wins; otherwise a positive last-seen time is formatted, and a zero or
        // negative one clears the text.
        if (UserUtils.userIsOnline(user)) {
            statusView.setText(onlineStatus);
        } else if (user.realmGet$mLastSeenAt() > 0) {
            statusView.setText(formatDateTime(context.getResources(), user.realmGet$mLastSeenAt()));
        } else {
            statusView.setText(null);
        }
    }

    public static String formatTime(long millis) {
        return TIME_FORMAT.format(millis);
    }

    private static boolean isYesterday(long millis) {
        // Shifts the time forward one day and tests it against now: 23:00 yesterday plus 24 hours
        // is 23:00 today, which lands on today and so counts as yesterday.
        return isSameDay(millis + DAY_MILLIS, System.currentTimeMillis());
    }

    /**
     * Any failure, including null or malformed input, returns -1 instead of throwing.
     */
    public static long getMillisFromDateOnly(String date) {
        try {
            return DATE_ONLY_FORMAT.parse(date).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getTimezone(long millis) {
        return TIMEZONE_FORMAT.format(millis);
    }

    public static boolean hasTimeDiffMoreThanHalfHour(long leftMillis, long rightMillis) {
        // Integer division: a 29-minute gap gives 0 (false) and a 30-minute gap gives 1 (true).
        // When left is earlier than right, the result is zero or negative, so it returns false.
        return (leftMillis - rightMillis) / HALF_HOUR_MILLIS >= 1;
    }
}
