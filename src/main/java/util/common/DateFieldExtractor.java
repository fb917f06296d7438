/*
 * Reads the day, year and month of a Date in a fixed TimeZone, building a fresh Calendar on each
 * call so no state is shared between calls.
 */
package util.common;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateFieldExtractor {

    private final TimeZone timeZone;

    public DateFieldExtractor(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public final long getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public final long getYear(Date date) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public final long getMonthNumber(Date date) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so March reads as 2 and is returned as 3.
        return calendar.get(Calendar.MONTH) + 1;
    }
}
