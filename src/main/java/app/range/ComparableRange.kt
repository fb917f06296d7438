/*
 * A range contract with inclusive bounds, which is empty when start is greater than endInclusive.
 */
package app.range

interface _ComparableRange<T : Comparable<T>> {
    val start: T

    val endInclusive: T

    fun isEmpty(): Boolean = start > endInclusive
}
