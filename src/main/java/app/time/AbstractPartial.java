package app.time;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.ReadablePartial;
import org.joda.time.field.FieldUtils;

/**
 * AbstractPartial provides a standard base implementation of most methods in ReadablePartial.
 */
public abstract class AbstractPartial implements ReadablePartial, Comparable<ReadablePartial> {

    /**
     * Constructor for subclasses to call.
     */
    protected AbstractPartial() {
        super();
    }

    /**
     * Get the DateTimeField for the specified index.
     *
     * @param index  the index to retrieve
     * @param chrono  the chronology to use
     * @return the field
     */
    protected abstract DateTimeField getField(
            int index, Chronology chrono);

    @Override
    public DateTimeFieldType getFieldType(int index) {
        // The type is resolved against the current chronology on every call.
        return getField(index, getChronology()).getType();
    }

    /**
     * Compares this partial with another returning true if the chronology,
     * field types (in order) and values are equal.
     *
     * @param partial  an object to check against
     * @return true if fields and values are equal
     */
    @Override
    public boolean equals(final Object partial) {
        if (this == partial) {
            return true;
        }
        if (partial instanceof ReadablePartial == false) {
            return false;
        }
        final ReadablePartial other = (ReadablePartial) partial;
        // Sizes are checked first so the loop below can index both partials with the same range.
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0, isize = size(); i < isize; i++) {
            // Field types are compared with !=, so they must be the same instance, not just equal.
            if (getValue(i) != other.getValue(i) ||
                    getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        // The chronology is checked last, after the cheaper per-field checks. FieldUtils.equals
        // treats two nulls as equal.
        return FieldUtils.equals(getChronology(), other.getChronology());
    }

    /**
     * Compares this partial with another returning an integer
     * indicating the order.
     * <p>
     * The fields are compared in order.
     * The first field that does not match causes the result to be returned.
     *
     * @param other  an object to check against
     * @return negative if this is less, zero if equal, positive if greater
     * @throws ClassCastException if the partial has field types that don't match
     */
    public int compareTo(final ReadablePartial other) {
        if (this == other) {
            return 0;
        }
        // Partials with different sizes or field types have no order and throw ClassCastException
        // instead of returning a result.
        if (size() != other.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        for (int i = 0, isize = size(); i < isize; i++) {
            if (getFieldType(i) != other.getFieldType(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }

        // Fields are compared in index order, so the lowest index is the most significant. For
        // example, {2020, 5} against {2020, 7} gives -1. The chronology is not compared here.
        for (int i = 0, isize = size(); i < isize; i++) {
            if (getValue(i) > other.getValue(i)) {
                return 1;
            } else if (getValue(i) < other.getValue(i)) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Gets a hash code for the partial that is compatible with the
     * equals method.
     *
     * @return a suitable hash code
     */
    @Override
    public int hashCode() {
        // Seed 157 with multiplier 23, mixing the value and then the type for each field, and
        // overflow wraps. For one field with value 5 and type hash h: 23 * (23 * 157 + 5) + h =
        // 83168 + h, plus the chronology hash.
        int total = 157;
        for (int i = 0, isize = size(); i < isize; i++) {
            total = 23 * total + getValue(i);
            total = 23 * total + getFieldType(i).hashCode();
        }
        total += getChronology().hashCode();
        return total;
    }
}
