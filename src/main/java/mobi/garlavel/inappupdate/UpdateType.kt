/*
 * Turns a Long code into an update type: 0 gives FLEXIBLE, 1 gives IMMEDIATE, and any other value
 * throws IllegalArgumentException.
 */
package mobi.garlavel.inappupdate

enum class UpdateType {
    FLEXIBLE, IMMEDIATE;

    companion object {
        @JvmStatic
        fun of(value: Long): UpdateType {
            return when (value) {
                0L -> FLEXIBLE
                1L -> IMMEDIATE
                else -> throw IllegalArgumentException("Unknown update type: $value")
            }
        }
    }
}
