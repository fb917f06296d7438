/*
 * Holds the paging threshold and whether loading indicators are shown.
 */
package mobi.garlavel.gallery_new.pagination

interface PaginationSettings {
    val threshold: Int
    val showLoadingView: Boolean
}
