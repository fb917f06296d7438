/*
 * Searches tags through the REST client and maps each response to its data field. The next token
 * is ignored, so results are not paged.
 */
package mobi.garlavel.search.di

import io.reactivex.Observable
import mobi.garlavel.rest.content.TagsFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.search.data.SearchRepository

class TagSearchRepo : SearchRepository<TagsFeed>() {
    override fun requestSearchResult(query: String?, next: String?): Observable<TagsFeed> = GarlaVelRestRequestRx.Tags
            .searchTags(query.orEmpty()).map { it.data }
}
