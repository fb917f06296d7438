/*
 * Uppercases the first character in title case using the default locale and leaves the rest
 * unchanged; empty strings are returned as is.
 */
package mobi.garlavel.explore2.extension

import java.util.Locale

fun String.toCapitalize(): String {
    return if (length > 0) {
        val first = if (get(0).isLowerCase()) {
            get(0).titlecase(Locale.getDefault())
        } else get(0).toString()
        StringBuilder().append(first).append(substring(1)).toString()
    } else this
}
