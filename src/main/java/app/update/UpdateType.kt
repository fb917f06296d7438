/*
 * Maps stored numeric codes to update types: 0 gives FLEXIBLE, 1 gives IMMEDIATE, and any other
 * value throws IllegalArgumentException.
 */
package app.update

enum class UpdateType {
    FLEXIBLE,
    IMMEDIATE;

    companion object {
        fun fromValue(value: Long): UpdateType = when (value) {
            0L    -> FLEXIBLE
            1L    -> IMMEDIATE
            else  -> throw IllegalArgumentException("Unknown update type: $value")
        }
    }
}
