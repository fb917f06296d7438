package app.time;

import org.joda.convert.ToString;
import org.joda.time.ReadableDateTime;

/**
 * Base class implementation of {@link ReadableDateTime}.
 */
public abstract class AbstractFieldsInstant extends AbstractInstant implements ReadableDateTime {

    /**
     * Constructor accessible by subclasses.
     */
    protected AbstractFieldsInstant() {
        super();
    }

    /**
     * Gets the century of era field value.
     *
     * @return the centuryOfEra
     */
    public int getCenturyOfEra() {
        // Each getter reads getMillis() through getChronology() on every call, so nothing is
        // cached between calls.
        return getChronology().e().c(getMillis());
    }

    /**
     * Gets the year of century field value.
     *
     * @return the yearOfCentury
     */
    public int getYearOfCentury() {
        return getChronology().A().c(getMillis());
    }

    /**
     * Gets the year of era field value.
     *
     * @return the yearOfEra
     */
    public int getYearOfEra() {
        return getChronology().I().c(getMillis());
    }

    /**
     * Gets the week of weekyear field value.
     *
     * @return the weekOfWeekyear
     */
    public int getWeekOfWeekyear() {
        return getChronology().N().c(getMillis());
    }

    @Override
    @ToString
    public String toString() {
        return super.toString();
    }
}
