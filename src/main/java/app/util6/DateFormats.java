/*
 * Formats and parses timestamps with a fixed set of shared SimpleDateFormat patterns, and builds
 * chat-style relative dates. formatRelative picks a label by age: today and yesterday use
 * localized strings around the clock time, up to seven days shows the weekday, up to 180 days
 * shows day and month, and anything older shows the full date. The text before the clock time then
 * gets a medium typeface. The calendar checks use Calendar.getInstance(), so they follow the
 * default time zone and locale.
 */
package app.util6;

import android.content.res.Resources;

import com.americasbestpics.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.messenger.ui.utils.SpannableUtils;
import mobi.garlavel.util.GarlaVelUtils;

public class DateFormats {
    private static final long halfHourMillis = TimeUnit.MINUTES.toMillis(30);
    private static final long dayMillis = TimeUnit.DAYS.toMillis(1);

    private static final SimpleDateFormat timeOnlyFormat = GarlaVelUtils.getDateFormat("hh:mm a");
    private static final SimpleDateFormat dateTimeFormat = GarlaVelUtils.getDateFormat("dd MMM yyyy hh:mm a");
    private static final SimpleDateFormat isoDateFormat = GarlaVelUtils.getDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat slashDateFormat = GarlaVelUtils.getDateFormat("yyyy/MM/dd");
    private static final SimpleDateFormat weekdayFormat = GarlaVelUtils.getDateFormat("EEE, dd MMM hh:mm a");
    private static final SimpleDateFormat dayMonthFormat = GarlaVelUtils.getDateFormat("dd MMM hh:mm a");
    private static final SimpleDateFormat monthDayFormat = GarlaVelUtils.getDateFormat("MMM dd, hh:mm a");
    public static final SimpleDateFormat rfcDateFormat = GarlaVelUtils.getDateFormatWithUsLocale("EEE, dd MMM yyyy HH:mm:ss z");
    public static final SimpleDateFormat zoneFormat = GarlaVelUtils.getDateFormat("z");

    public static Calendar toCalendar(long time) {
        Date date = new Date(time);
        return calendarOf(date);
    }

    public static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String formatDateTime(long time) {
        return dateTimeFormat.format(time);
    }

    public static String formatMonthDay(long time) {
        return monthDayFormat.format(time);
    }

    private static String formatWeekday(long time) {
        return weekdayFormat.format(time);
    }

    public static String formatIso(long time) {
        return isoDateFormat.format(time);
    }

    public static String formatSlash(long time) {
        return slashDateFormat.format(time);
    }

    public static CharSequence formatRelative(Resources resources, long time) {
        String formattedDate;
        // The checks run in this order, so a time that is both today and within a week is labelled
        // as today.
        if (isToday(time)) {
            formattedDate = resources.getString(R.string.chat_message_today_date, formatTime(time));
        } else if (isYesterday(time)) {
            formattedDate = resources.getString(R.string.chat_message_yesterday_date, formatTime(time));
        } else if (isWithinWeek(time)) {
            formattedDate = formatWeekday(time);
        } else if (isWithinSixMonths(time)) {
            formattedDate = formatDayMonth(time);
        } else {
            formattedDate = formatDateTime(time);
        }
        // Everything before the last 8 characters gets the medium typeface. In the pattern-built
        // branches the string ends with "hh:mm a", e.g. "09:15 PM", which is exactly 8 characters.
        return SpannableUtils.getMediumTypefaceSpan(formattedDate,
                formattedDate.length() - 8);
    }

    private static String formatDayMonth(long time) {
        return dayMonthFormat.format(time);
    }

    public static String formatTime(long time) {
        return timeOnlyFormat.format(time);
    }

    public static long parseIso(String date) {
        try {
            // Any failure, including unparseable text or a null date, returns -1 instead of
            // throwing.
            return isoDateFormat.parse(date).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    public static String formatZone(long time) {
        return zoneFormat.format(time);
    }

    public static boolean isAtLeastHalfHourApart(long time1, long time2) {
        // Integer division: a 29-minute gap gives 0 (false), while 30 to 59 minutes gives 1
        // (true). If time2 is later than time1 the quotient is zero or negative, so the result is
        // false.
        return (time1 - time2) / halfHourMillis >= 1;
    }

    private static boolean isWithinWeek(long time) {
        long diff = System.currentTimeMillis() - time;
        // toDays truncates, so a time 7 days and 23 hours ago still counts as within the week.
        return TimeUnit.MILLISECONDS.toDays(diff) <= 7;
    }

    private static boolean isSameDay(long time1, long time2) {
        Calendar c1 = toCalendar(time1);
        Calendar c2 = toCalendar(time2);
        // Both the year and the day-of-year must match, so the same date in different years is not
        // the same day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isWithinSixMonths(long time) {
        long diff = System.currentTimeMillis() - time;
        // Same truncation as isWithinWeek, with a limit of 180 days.
        return TimeUnit.MILLISECONDS.toDays(diff) <= 180;
    }

    private static boolean isToday(long time) {
        return isSameDay(time, System.currentTimeMillis());
    }

    private static boolean isYesterday(long time) {
        // Moves the time forward one day and compares it with now, so 23:00 yesterday becomes
        // 23:00 today and matches.
        return isSameDay(time + dayMillis, System.currentTimeMillis());
    }
}
