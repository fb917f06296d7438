/*
 * Horizontal paging uses a threshold of 4 and shows no loading indicators.
 */
package mobi.garlavel.gallery_new.pagination

class HorizontalPaginationSettings : PaginationSettings {
    override val threshold: Int = 4
    override val showLoadingView: Boolean = false
}
