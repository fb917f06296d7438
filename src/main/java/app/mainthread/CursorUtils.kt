/*
 * Looks up cursor columns by name. The plain getters throw when the column is missing, and the
 * OrNull variants return null on any exception.
 */
package app.mainthread

import android.database.Cursor

@Throws(IllegalArgumentException::class)
fun Cursor.getInt(name: String): Int? = getInt(getColumnIndexOrThrow(name))
@Throws(IllegalArgumentException::class)
fun Cursor.getString(name: String): String? = getString(getColumnIndexOrThrow(name))
fun Cursor.getIntOrNull(name: String) = try {
    getInt(name)
} catch (e: Exception) {
    null
}

fun Cursor.getStringOrNull(name: String) = try {
    getString(name)
} catch (e: Exception) {
    null
}
