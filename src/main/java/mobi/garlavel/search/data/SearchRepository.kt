/*
 * Defines the contract for search sources: each returns an Observable of some feed type for an
 * optional query and paging token.
 */
package mobi.garlavel.search.data

import io.reactivex.Observable
import mobi.garlavel.rest.content.Feed

abstract class SearchRepository<out T : Feed<*>> {

    abstract fun requestSearchResult(query: String? = null, next: String? = null): Observable<out T>
}
