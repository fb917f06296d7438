package app.time;

import org.joda.convert.ToString;
import org.joda.time.DurationFieldType;
import org.joda.time.Period;
import org.joda.time.ReadablePeriod;

/**
 * AbstractPeriod provides the common behaviour for period classes.
 */
public abstract class AbstractPeriod implements ReadablePeriod {

    /**
     * Constructor.
     */
    protected AbstractPeriod() {
        super();
    }

    /**
     * Gets this period as an array of values.
     *
     * @return the array of values, not null
     */
    public int[] toArray() {
        // Returns a new array on every call; it is empty when the period type has no fields.
        final int size = size();
        final int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = getValue(i);
        }
        return values;
    }

    /**
     * Gets the field type at the specified index.
     *
     * @param index  the index to retrieve
     * @return the field at the specified index
     */
    @Override
    public DurationFieldType getFieldType(final int index) {
        // Field types come from the period type, not from the values.
        return getPeriodType().getFieldType(index);
    }

    /**
     * Compares this period with another.
     *
     * @param periodInstant  a period
     * @return true if equal
     */
    @Override
    public boolean equals(final Object periodInstant) {
        if (this == periodInstant) {
            return true;
        }
        if (periodInstant instanceof ReadablePeriod == false) {
            return false;
        }
        final ReadablePeriod other = (ReadablePeriod) periodInstant;
        // Unlike AbstractPartial, there is no chronology or period-type check. Matching sizes,
        // values and identical field types in order are enough.
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0, isize = size(); i < isize; i++) {
            if (getValue(i) != other.getValue(i) ||
                    getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index of the specified DurationFieldType.
     *
     * @param type  a DurationFieldType instance to check for
     * @return this period's index of the type
     */
    public int indexOf(final DurationFieldType type) {
        // Returns -1 when the period type does not support the type.
        return getPeriodType().indexOf(type);
    }

    /**
     * Gets a hash code for the period that is compatible with the
     * equals method.
     *
     * @return a suitable hash code
     */
    @Override
    public int hashCode() {
        // Seed 17 with multiplier 27, built from the same parts as equals(), and overflow wraps.
        // For one field with value 3 and type hash h: 27 * (27 * 17 + 3) + h = 12474 + h.
        int total = 17;
        for (int i = 0, isize = size(); i < isize; i++) {
            total = 27 * total + getValue(i);
            total = 27 * total + getFieldType(i).hashCode();
        }
        return total;
    }

    /**
     * Converts this period to a Period instance.
     *
     * @return an equivalent Period instance
     */
    public Period toPeriod() {
        // Builds a new Period from this period's fields on every call.
        return new Period(this);
    }

    /**
     * Gets the value of one of the fields.
     * <p>
     * If the field type specified is not supported by the period then zero
     * is returned.
     *
     * @param type  the field type to query
     * @return the value of that field, zero if field not supported
     */
    @Override
    public int get(final DurationFieldType type) {
        // An unsupported type returns 0, which callers cannot tell apart from a supported field
        // that holds zero.
        final int index = indexOf(type);
        if (index == -1) {
            return 0;
        }
        return getValue(index);
    }

    /**
     * Gets the number of fields that this period supports.
     *
     * @return the number of fields supported
     */
    @Override
    public int size() {
        // The size follows the period type, not how many values are non-zero.
        return getPeriodType().size();
    }

    @Override
    @ToString
    public String toString() {
        return ja1.e_2.a().i(this);
    }

}
