/*
 * Abstract source of feed pages, requested by query and next-page token.
 */
package app.search.viewmodel

import mobi.garlavel.rest.content.Feed
import io.reactivex.Observable

abstract class FeedLoader<T : Feed<*>> {
    abstract fun requestFeed(query: String?, next: String?): Observable<T>
}
