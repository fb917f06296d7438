/*
 * Holds an attempt count that starts at 3 and returns to 3 on reset, and drops to 1 once marked
 * low priority.
 */
package app.launch

class AttemptCounter {

    companion object {
        private const val HIGH_PRIORITY_ATTEMPT_COUNT = 3
        private const val LOW_PRIORITY_ATTEMPT_COUNT = 1
    }

    var counter : Int = HIGH_PRIORITY_ATTEMPT_COUNT
        private set

    fun reset() {
        counter = HIGH_PRIORITY_ATTEMPT_COUNT
    }

    fun markLowPriority() {
        counter = LOW_PRIORITY_ATTEMPT_COUNT
    }
}
