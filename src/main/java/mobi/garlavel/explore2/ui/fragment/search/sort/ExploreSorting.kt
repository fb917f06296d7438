/*
 * Sort keys for search requests, each written as "field,direction". Because the annotation has
 * SOURCE retention, it is not kept after compilation.
 */
package mobi.garlavel.explore2.ui.fragment.search.sort

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ExploreSorting {
    companion object {
        const val BEST_FIRST = "actionRate,desc"
        const val BY_MATCH = "relevance,desc"
        const val OLDEST_FIRST = "publishedAt,asc"
        const val NEWEST_FIRST = "publishedAt,desc"
    }
}
