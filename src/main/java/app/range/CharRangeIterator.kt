/*
 * Walks character codes from first to last by step, including last. Iteration ends only when the
 * value equals last, so last must lie a whole number of steps from first.
 */
package app.range

internal class CharRangeIterator(
    first: Char,
    last: Char,
    private val step: Int
) : CharIterator() {
    private val last = last.code
    private var nextAvailable =
        if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    /**
     * An empty range parks nextValue at last with nextAvailable false, so nextChar throws at once.
     */
    private var nextValue = if (nextAvailable) first.code else last.code

    override fun hasNext(): Boolean = nextAvailable

    override fun nextChar(): Char {
        val value = nextValue
        if (value == last) {
            if (!nextAvailable) throw kotlin.NoSuchElementException()
            nextAvailable = false
        } else {
            nextValue += step
        }
        return value.toChar()
    }
}
