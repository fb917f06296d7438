/*
 * Auth pager pages; reverseOrdinal counts a page's position from the end.
 */
package mobi.garlavel.social.auth.home.ab

enum class AdapterItems {

    LOG_IN,
    SIGN_UP;

    fun reverseOrdinal(): Int {
        return values().size - 1 - ordinal
    }
}
