/*
 * Declares a flag that reports enabled and available as separate answers.
 */
package flags

interface BooleanState {
    fun isEnabled(): Boolean
    fun isAvailable(): Boolean
}
