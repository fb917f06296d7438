/*
 * Helpers that keep the old value whenever the new one is null or equals a "no change" sentinel.
 */
package mobi.garlavel.data

object MergeUtils {

    @JvmStatic
    fun <T> mergeAny(old: T?, new: T?, escapeValue: T? = null): T? = when {
        new == null -> old
        new == escapeValue -> old
        else -> new
    }

    /**
     * Uses equals on boxed numbers, so the default Int -1 does not match a Long -1L, and -1L
     * replaces old.
     */
    @JvmStatic
    fun mergeDigits(old: Number?, new: Number?, escapeValue: Number = -1): Number? =
        if (new == null || new == escapeValue) old else new

    @JvmStatic
    fun mergeNonEmptyString(old: String?, new: String?): String? =
        if (new.isNullOrEmpty()) old else new
}
