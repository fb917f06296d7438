/*
 * Turns Booleans into 1 or 0, and casts values: unsafeCastTo throws on a mismatch, while castTo
 * returns null.
 */
package mobi.garlavel.util.extensions

fun Boolean.toInt(): Int = if (this) 1 else 0

inline fun <reified T> Any?.unsafeCastTo() = this as T

inline fun <reified T> Any?.castTo() = this as? T
