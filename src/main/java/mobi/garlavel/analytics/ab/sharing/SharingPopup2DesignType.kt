/*
 * Design variants of the sharing popup, chosen by the factory from experiment variant letters.
 */
package mobi.garlavel.analytics.ab.sharing

enum class SharingPopup2DesignType {
    DEFAULT, TOP_SCROLL_LAST_COPY_LINK, BOTTOM_SCROLL, TOP_SCROLL_FIRST_COPY_LINK
}
