/*
 * Base for Joda-Time instants that derives conversions, comparison, equality and hashing from
 * getMillis and getChronology. Ordering and isBefore look only at milliseconds, while equals and
 * hashCode also take the chronology into account.
 */
package app.time;

import org.joda.convert.ToString;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.MutableDateTime;
import org.joda.time.ReadableInstant;
import org.joda.time.field.FieldUtils;

/**
 * Abstract base implementation of {@link ReadableInstant}.
 */
public abstract class AbstractInstant implements ReadableInstant {

    protected AbstractInstant() {
    }

    public DateTime toDateTime() {
        return new DateTime(getMillis(), getZone());
    }

    @Override
    public boolean isBefore(final ReadableInstant instant) {
        // DateTimeUtils.getInstantMillis treats a null argument as the current time, so
        // isBefore(null) asks whether this instant lies in the past.
        final long instantMillis = DateTimeUtils.getInstantMillis(instant);
        return isBeforeMillis(instantMillis);
    }

    @Override
    public Instant toInstant() {
        return new Instant(getMillis());
    }

    @Override
    public int compareTo(final ReadableInstant instant) {
        // Two instants at the same millisecond compare as 0 even when their chronologies differ
        // and equals is false.
        if (this == instant) {
            return 0;
        }
        final long thisMillis = getMillis();
        final long otherMillis = instant.getMillis();
        if (thisMillis == otherMillis) {
            return 0;
        }
        return thisMillis < otherMillis ? -1 : 1;
    }

    /**
     * Gets the time zone from the chronology.
     *
     * @return the DateTime zone
     */
    public DateTimeZone getZone() {
        return getChronology().getZone();
    }

    @Override
    public boolean equals(final Object readableInstant) {
        if (this == readableInstant) {
            return true;
        }
        if (readableInstant instanceof ReadableInstant == false) {
            return false;
        }
        final ReadableInstant other = (ReadableInstant) readableInstant;
        return getMillis() == other.getMillis()
                && FieldUtils.equals(getChronology(), other.getChronology());
    }

    public boolean isBeforeMillis(long eventTimeMs) {
        return getMillis() < eventTimeMs;
    }

    public MutableDateTime toMutableDateTime() {
        return new MutableDateTime(getMillis(), getZone());
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit millis into 32 bits by xoring its high and low halves; for example,
        // millis 4294967301 (2^32 + 5) gives 4 before the chronology hash is added.
        return (int) (getMillis() ^ (getMillis() >>> 32)) + getChronology().hashCode();
    }

    @Override
    @ToString
    public String toString() {
        return ja1.d_2.b().e(this);
    }
}
