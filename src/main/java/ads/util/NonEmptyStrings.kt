/*
 * Returns s unless it is null or empty, otherwise old.
 */
package ads.util

object NonEmptyStrings {
    @JvmStatic
    fun firstNonEmpty(old: String?, s: String?) = if (s.isNullOrEmpty()) old else s
}
