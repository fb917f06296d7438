/*
 * Maps type codes to kinds; any unknown code falls back to N4.
 */
package media.type

enum class MediaKind(val type: String) {
    N1("1"),
    N4("4");

    companion object {

        fun fromType(type: String): MediaKind {
            return values().firstOrNull { it.type == type } ?: N4
        }
    }
}
