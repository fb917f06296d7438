package app.range

interface ComparableClosedRange<T : Comparable<T>> : _ComparableRange<T> {

    // Order check between two values of this range.
    fun isOrdered(a: T, b: T): Boolean

    /**
     * Empty only when start exceeds endInclusive. Equal bounds hold exactly one value.
     */
    override fun isEmpty(): Boolean = start > endInclusive
}
