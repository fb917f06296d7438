/*
 * Vertical paging uses a threshold of 10 and shows loading indicators.
 */
package mobi.garlavel.gallery_new.pagination

class VerticalPaginationSettings : PaginationSettings {
    override val threshold: Int = 10
    override val showLoadingView: Boolean = true
}
