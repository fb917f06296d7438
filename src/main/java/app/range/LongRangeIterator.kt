/*
 * Produces first, first plus step, and so on, and stops right after the value equal to last.
 */
package app.range

internal class LongRangeIterator(
    first: Long,
    last: Long,
    private val step: Long
) : LongIterator() {
    private val last = last
    /**
     * For first 5, last 2 and step 1 this is false, so hasNext is false from the start.
     */
    private var nextAvailable = if (step > 0) first <= last else first >= last
    private var nextValue = if (nextAvailable) first else last

    override fun hasNext(): Boolean = nextAvailable

    override fun nextLong(): Long {
        val value = nextValue
        if (value == last) {
            if (!nextAvailable) throw kotlin.NoSuchElementException()
            nextAvailable = false
        } else {
            nextValue += step
        }
        return value
    }
}
