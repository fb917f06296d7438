/*
 * Small inline helpers for state checks, unsigned comparison, joining strings and widening bytes.
 */
package app.utils

inline fun checkState(value: Boolean) {
    if (!value) {
        throw IllegalStateException("Check failed.".toString());
    }
}

/**
 * Flipping the sign bit maps unsigned order onto signed order. Example: -1 (the unsigned maximum)
 * against 1 gives a positive result.
 */
inline fun compareUnsigned(lsh: Long, rsh: Long) = (lsh xor Long.MIN_VALUE).compareTo(rsh xor Long.MIN_VALUE)

inline fun joinNonEmpty(
    delimiter: CharSequence,
    vararg items: String?,
) = items
    .filter { !it.isNullOrEmpty() }
    .joinToString(delimiter)

inline fun <T> join(iterable: Iterable<T>, delimiter: CharSequence, prefix: CharSequence, suffix: CharSequence): String {
    return iterable.joinToString(separator = delimiter, prefix = prefix, postfix = suffix)
}


/**
 * Example: byte -1 becomes 255.
 */
inline fun Byte.toUnsignedInt() = this.toInt() and 0xff
