package mobi.garlavel.explore2.ui.element.content.paged

import mobi.garlavel.rest.content.Paging

/**
 * Exposes a list of items, a layout element count and optional paging state.
 */
interface PagedDataProvider<M> {
    val data: List<M>
    val layoutElementCount: Int
    val paging: Paging?
}
